package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.HowItWorksActivity;

public class HowItWorksBackListener implements View.OnClickListener {
    public final HowItWorksActivity activity;

    public HowItWorksBackListener(HowItWorksActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
