/*
 * Shows the personal-center screen: the user's stored name and phone, a set of entries that each
 * open one activity, and a toolbar with a logout action. initView binds views, wires the click
 * handler and hides the client-related rows for sub-accounts. lazyLoad fills name and phone from
 * values read through SpUtils. Logout blanks the stored session keys and then jumps to the login
 * screen.
 */
package com.welmelor.animalbreed.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.ui.base.BaseFragment;
import app.callback.IntListener;
import app.util.ActivityJumper;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.AboutActivity;
import com.welmelor.animalbreed.activity.BuyRecordActivity;
import com.welmelor.animalbreed.activity.FeedBackActivity;
import com.welmelor.animalbreed.activity.LoginActivity;
import com.welmelor.animalbreed.activity.MyCodeActivity;
import com.welmelor.animalbreed.activity.ProdocolActivity;
import com.welmelor.animalbreed.activity.UserAgreementActivity;
import com.welmelor.animalbreed.activity.UserListActivity;

public class PersonalFragment extends BaseFragment implements View.OnClickListener {


    @BindView(R.id.login)
    ImageView login;
    @BindView(R.id.my_client)
    LinearLayout my_client;
    @BindView(R.id.buy_record)
    LinearLayout buy_record;
    @BindView(R.id.about_linear)
    LinearLayout about_linear;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.code_linear)
    LinearLayout code_linear;

    @BindView(R.id.feedback_linear)
    LinearLayout feedback_linear;
    @BindView(R.id.two_linear)
    LinearLayout two_linear;
    @BindView(R.id.prodocol_linear)
    LinearLayout prodocol_linear;
    @BindView(R.id.tvUserAgreement)
    TextView tvUserAgreement;
    @BindView(R.id.tvPrivacyPolicy)
    TextView tvPrivacyPolicy;


    private Intent intent = null;

    //返回之类的布局
    private LinearLayout backLayout;
    //标题
    private TextView titleView;
    private LinearLayout rightLayout;
    private TextView rightText;


    public PersonalFragment(IntListener callback) {
    }

    /**
     * Used when the system re-creates the fragment.
     */
    public PersonalFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_personal;
    }

    @Override
    protected void initView() {

        ButterKnife.bind(this, rootView);

        initToolbar();

        // These views share onClick, which tells them apart by view id.
        login.setOnClickListener(this);
        my_client.setOnClickListener(this);
        buy_record.setOnClickListener(this);
        about_linear.setOnClickListener(this);
        code_linear.setOnClickListener(this);
        feedback_linear.setOnClickListener(this);
        tvUserAgreement.setOnClickListener(this);
        tvPrivacyPolicy.setOnClickListener(this);


        // Differing main_user_id and user_id, e.g. "A" and "B", mark a sub-account and hide the
        // two_linear and my_client rows.
        if (!SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))) {
            two_linear.setVisibility(View.GONE);
            my_client.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoad() {
        // Runs at lazy-load time rather than in initView, so the text shows whatever SpUtils holds
        // at that moment.
        name.setText(SpUtils.getString("name"));
        phone.setText(SpUtils.getString("phone"));
    }

    private void initToolbar() {
        View toolbarView = rootView.findViewById(R.id.default_green_toolbar);
        backLayout = toolbarView.findViewById(R.id.ll_back);
        titleView = toolbarView.findViewById(R.id.tv_title);
        rightLayout = toolbarView.findViewById(R.id.toolbar_right_linear);
        rightText = toolbarView.findViewById(R.id.toolbr_right_tv);

        backLayout.setVisibility(View.GONE);
        // Shown unconditionally here because the right-hand text is the logout action.
        rightLayout.setVisibility(View.VISIBLE);


        titleView.setText("个人中心");
        rightText.setText("退出");

        rightText.setOnClickListener(v -> {

            // Logout overwrites each session key with an empty string; afterwards main_user_id and
            // user_id are both empty, so the sub-account test treats them as equal until new
            // values are stored.
            SpUtils.putString("token","");
            SpUtils.putString("user_id","");
            SpUtils.putString("phone","");
            SpUtils.putString("can_store","");
            SpUtils.putString("main_user_id","");
            SpUtils.putString("name","");
            SpUtils.putString("wid","");

            // Runs only after all keys are blanked, so the login screen starts with an empty
            // session.
            ActivityJumper.jumpTo(getActivity(),new LoginActivity());

        });
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            // Tapping the login image is handled but does nothing.
            case R.id.login:

                break;
            case R.id.my_client:
                intent = new Intent(getActivity(), UserListActivity.class);
                startActivity(intent);
                break;
            case R.id.buy_record:
                intent = new Intent(getActivity(), BuyRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.about_linear:
                intent = new Intent(getActivity(), AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.code_linear:
                intent = new Intent(getActivity(), MyCodeActivity.class);
                startActivity(intent);
                break;
            case R.id.feedback_linear:
                intent = new Intent(getActivity(), FeedBackActivity.class);
                startActivity(intent);
                break;
            case R.id.tvUserAgreement:
                intent = new Intent(getActivity(), UserAgreementActivity.class);
                startActivity(intent);
                break;
            // The privacy-policy link opens ProdocolActivity, while the user-agreement link above
            // opens UserAgreementActivity.
            case R.id.tvPrivacyPolicy:
                intent = new Intent(getActivity(), ProdocolActivity.class);
                startActivity(intent);
                break;


        }

    }
}
