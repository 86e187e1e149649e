package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.MultiMessageActivity;

/** Home button: opens MultiMessageActivity. */
public class MultiMessageClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MultiMessageClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, MultiMessageActivity.class));
    }
}
