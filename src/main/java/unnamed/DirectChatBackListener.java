package unnamed;

import android.view.View;

import com.velrabex.directchatmessage.activity.DirectChatActivity;

public class DirectChatBackListener implements View.OnClickListener {
    public final DirectChatActivity activity;

    public DirectChatBackListener(DirectChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
