package unnamed;

import android.content.Intent;
import android.view.View;

import com.velrabex.directchatmessage.activity.MainActivity;
import com.velrabex.directchatmessage.activity.DirectChatActivity;

/** Home button: opens DirectChatActivity. */
public class DirectChatClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public DirectChatClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DirectChatActivity.class));
    }
}
