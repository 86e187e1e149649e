package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.MultiMessageActivity;

public class MultiMessageBackListener implements View.OnClickListener {
    public final MultiMessageActivity activity;

    public MultiMessageBackListener(MultiMessageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
