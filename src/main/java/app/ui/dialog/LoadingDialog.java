package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.welmelor.animalbreed.R;

/**
 * @des loading 页面
 */
public class LoadingDialog extends Dialog {

    private Context context;

    private ImageView circleView;//圆圈
    /**
     * The latest setCanceledOnTouchOutside value, applied again when onCreate sets up the window.
     */
    private boolean canceledOnTouchOutside = true;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_load_custom);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setGravity(Gravity.CENTER);
        // requestWindowFeature must run before setContentView, or the framework throws.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_load);

        //initView
        circleView = findViewById(R.id.circle);
        // onCreate runs during the first show(), so it keeps any value set on the dialog before
        // that first show.
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        //加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.load_anim);
        operatingAnim.setInterpolator(new LinearInterpolator());
        Animation operatingAnim2 = AnimationUtils.loadAnimation(context, R.anim.load_anim);
        if (operatingAnim2 != null) {
            circleView.startAnimation(operatingAnim2);
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        canceledOnTouchOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }
}
