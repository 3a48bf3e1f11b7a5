package app.util;

import android.app.Activity;
import android.content.Intent;

public class ActivityJumper {

    public static void jumpTo(Activity currentActivity, Activity targetActivity){
        // Only targetActivity's class is used. CLEAR_TASK with NEW_TASK finishes every activity in
        // the target task first. The flags are distinct bits, so + gives the same value as |.
        Intent intent = new Intent(currentActivity, targetActivity.getClass()).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK + Intent.FLAG_ACTIVITY_CLEAR_TASK);

        currentActivity.startActivity(intent);
    }
}
