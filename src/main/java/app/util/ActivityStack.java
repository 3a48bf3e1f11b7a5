/*
 * Tracks live activities in a process-wide stack of weak references, so finished screens can still
 * be garbage collected, and lets callers finish one activity, finish all of them, or end the
 * process. The stack is created on the first push. Before that, remove and finishAll do nothing.
 * getInstance creates the instance with a double check under the class lock.
 */
package app.util;

import android.app.Activity;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {

    // 实现单例模式
    private static ActivityStack instance = null;
    // 用一个栈来存放所有的Activity
    private Stack<WeakReference<Activity>> activities = null;

    private ActivityStack() {
    }

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    // Activity入栈
    public void push(Activity activity) {
        if (activities == null) {
            activities = new Stack<WeakReference<Activity>>();
        }
        activities.add(new WeakReference<Activity>(activity));
    }

    // Activity出栈，安全出栈
    public void remove(Activity activity) {
        if (null != activity && null != activities) {
            Iterator<WeakReference<Activity>> it = activities.iterator();
            while (it.hasNext()) {
                WeakReference<Activity> activityReference = it.next();
                Activity temp = activityReference.get();
                // Entries whose activity has already been collected are pruned in the same pass.
                // Every entry that matches is removed, not just the top one.
                if (null == temp) {
                    it.remove();
                } else if (temp == activity) {
                    it.remove();
                }
            }
            // The activity is finished even if it was never pushed.
            activity.finish();
        }
    }

    /**
     * 关闭所有活动页面
     */
    public void finishAll() {
        if (activities != null) {
            for (WeakReference<Activity> activityReference : activities) {
                Activity activity = activityReference.get();
                if (activity != null) {
                    activity.finish();
                }
            }
            // Clearing after the loop, rather than removing entries inside it, avoids changing the
            // stack while the for-each iterator walks it.
            activities.clear();
        }
    }

    // 结束当前程序
    public void exitApp() {
        try {
            finishAll();
            // finishAll runs first, so every tracked activity gets finish() before the process
            // stops.
            System.exit(0);
            Process.killProcess(Process.myPid());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
