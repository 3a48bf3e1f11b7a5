/*
 * Home screen fragment. initView binds the layout's views with ButterKnife, routes their taps to
 * this class's onClick, and hides the management area for anyone but the main account. lazyLoad
 * creates the presenter and asks it to load categories. The public categories list feeds the first
 * four tiles. onClick turns each tap into an activity launch with extras, except the pasture
 * button, which reports 0 to the IntListener. The scan icon opens the scanner only after the
 * camera permission is granted. The banner runs only while the fragment is started.
 */
package com.welmelor.animalbreed.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.callback.IntListener;
import app.presenter.HomeFragmentPresenter;
import app.ui.base.BaseFragment;
import app.util.PermissionUtils;
import app.util.SpUtils;

import com.welmelor.animalbreed.R;
import com.welmelor.animalbreed.activity.AnimalListActivity;
import com.welmelor.animalbreed.activity.ChildAccountActivity;
import com.welmelor.animalbreed.activity.MainActivity;
import com.welmelor.animalbreed.activity.OtherCategoryActivity;
import com.welmelor.animalbreed.activity.QRcodeActivity;
import com.welmelor.animalbreed.activity.RecordListActivity;
import com.welmelor.animalbreed.activity.SearchAnimalActivity;
import com.welmelor.animalbreed.modal.HomeCategoryBean;
import com.welmelor.animalbreed.modal.ImageDataBean;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment implements View.OnClickListener{

    @BindView(R.id.banner)
    public Banner banner;
    /**
     * Created in lazyLoad rather than initView, so it is null until the first lazy load.
     */
    private HomeFragmentPresenter presenter;

    public ArrayList<ImageDataBean> bannerImages;

    /**
     * Public and read only by onClick for tiles ll_1 to ll_4. It may be null or shorter than four
     * entries, which onClick checks before indexing.
     */
    public List<HomeCategoryBean> categories;
    @BindView(R.id.personal_bt)
    Button personal_bt;
    @BindView(R.id.pasture_bt)
    Button pasture_bt;
    @BindView(R.id.ll_1)
    LinearLayout ll_1;
    @BindView(R.id.ll_2)
    LinearLayout ll_2;
    @BindView(R.id.ll_3)
    LinearLayout ll_3;
    @BindView(R.id.ll_4)
    LinearLayout ll_4;
    @BindView(R.id.scan)
    ImageView scan;
    @BindView(R.id.search_linear)
    LinearLayout search_linear;
    @BindView(R.id.record_linear)
    LinearLayout record_linear;
    @BindView(R.id.record_linear2)
    LinearLayout record_linear2;
    @BindView(R.id.record_linear3)
    LinearLayout record_linear3;
    @BindView(R.id.record_linear4)
    LinearLayout record_linear4;
    @BindView(R.id.record_linear5)
    LinearLayout record_linear5;
    @BindView(R.id.manage_linear)
    LinearLayout manage_linear;
    /**
     * Shared by every click branch and reassigned before each startActivity, so it never carries
     * extras from an earlier tap.
     */
    private Intent intent=null;
    /**
     * Receives onResult(0) when the pasture button is tapped. It is set either by the constructor
     * or, failing that, from the host in onAttach.
     */
    private IntListener callback;
    public HomeFragment(IntListener callback) {
        this.callback=callback;
    }

    /**
     * Used when the system re-creates the fragment; the host activity is then the callback.
     */
    public HomeFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only used when the no-arg constructor ran. The host context must then implement
        // IntListener, or this cast throws ClassCastException.
        if (callback == null) {
            callback = (IntListener) context;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_home;
    }

    @Override
    protected void initView() {
        // Must run before the listener calls below, because the bound fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this,rootView);
        personal_bt.setOnClickListener(this);
        pasture_bt.setOnClickListener(this);
        ll_1.setOnClickListener(this);
        ll_2.setOnClickListener(this);
        ll_3.setOnClickListener(this);
        ll_4.setOnClickListener(this);
        scan.setOnClickListener(this);
        record_linear.setOnClickListener(this);
        record_linear2.setOnClickListener(this);
        record_linear3.setOnClickListener(this);
        record_linear4.setOnClickListener(this);
        record_linear5.setOnClickListener(this);
        search_linear.setOnClickListener(this);
        //当前用户不是主账号时隐藏管理区
        if(!SpUtils.getString("main_user_id").equals(SpUtils.getString("user_id"))){
            manage_linear.setVisibility(View.GONE);
        }
    }

    @Override
    protected void lazyLoad() {
        // A fresh presenter is built on every lazyLoad call and immediately starts the category
        // load.
        presenter=new HomeFragmentPresenter(this);
        presenter.loadCategories();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with banner.stop() in onStop(). Changing one without the other leaves the banner
        // running or never restarted.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id. Only the views registered in initView reach here, and each maps
        // to one case below.
        switch (v.getId())
        {
            case R.id.personal_bt:
                intent=new Intent(getActivity(), ChildAccountActivity.class);
                startActivity(intent);
                break;
            case R.id.pasture_bt:
                // Starts no activity itself. The host, as IntListener, decides what index 0 means.
                callback.onResult(0);
                break;
            case R.id.ll_1:
                // Tile n needs at least n categories. For example, tapping ll_3 with a two-item
                // list shows the toast and returns; with three or more items it passes
                // categories.get(2).getId().
                if(categories==null||categories.size()<1){ showToast("没有这个分类",1);return;}
                intent=new Intent(getActivity(),AnimalListActivity.class);
                // join_type 0 is the value sent by all three AnimalListActivity tiles.
                intent.putExtra("join_type",0);
                intent.putExtra("category",categories.get(0).getId());
                startActivity(intent);
                break;
            case R.id.ll_2:
                if(categories==null||categories.size()<2){ showToast("没有这个分类",1);return;}
                intent=new Intent(getActivity(),AnimalListActivity.class);
                intent.putExtra("join_type",0);
                intent.putExtra("category",categories.get(1).getId());
                startActivity(intent);
                break;
            case R.id.ll_3:
                if(categories==null||categories.size()<3){ showToast("没有这个分类",1);return;}
                intent=new Intent(getActivity(),AnimalListActivity.class);
                intent.putExtra("join_type",0);
                intent.putExtra("category",categories.get(2).getId());
                startActivity(intent);
                break;
            case R.id.ll_4:
                if(categories==null||categories.size()<4){ showToast("没有这个分类",1);return;}
                // The fourth tile opens a different screen and sends showAll=1 instead of
                // join_type.
                intent=new Intent(getActivity(),OtherCategoryActivity.class);
                intent.putExtra("showAll",1);
                intent.putExtra("category",categories.get(3).getId());
                startActivity(intent);
                break;
            case R.id.scan:
                // The camera permission is requested first; the scanner opens only from the grant
                // callback.
                requestCameraThenScan();
                break;
            case R.id.search_linear:
                intent=new Intent(getActivity(),SearchAnimalActivity.class);
                // Opens the search screen with type 0.
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.record_linear:
                intent=new Intent(getActivity(),RecordListActivity.class);
                // The record tiles differ only in the type extra: record_linear through
                // record_linear5 send 0, 1, 2, 3 and 4.
                intent.putExtra("type",0);
                startActivity(intent);
                break;
            case R.id.record_linear2:
                intent=new Intent(getActivity(),RecordListActivity.class);
                intent.putExtra("type",1);
                startActivity(intent);
                break;
            case R.id.record_linear3:
                intent=new Intent(getActivity(),RecordListActivity.class);
                intent.putExtra("type",2);
                startActivity(intent);
                break;
            case R.id.record_linear4:
                intent=new Intent(getActivity(),RecordListActivity.class);
                intent.putExtra("type",3);
                startActivity(intent);
                break;
            case R.id.record_linear5:
                intent=new Intent(getActivity(),RecordListActivity.class);
                intent.putExtra("type",4);
                startActivity(intent);
                break;
        }
    }


    /**
     * 请求相机权限并扫描
     */
    private void requestCameraThenScan() {
        // Assumes the host is MainActivity; any other host makes this cast throw
        // ClassCastException. The lambda below captures this activity for the scanner intent.
        MainActivity activity=(MainActivity)getActivity();
        PermissionUtils.requestPermissions(activity,"使用二维码扫描需要开启相机权限!",
                "知道了","我再想想","您需要去应用程序设置当中手动开启相机权限","前去开启","拒绝",
                allGranted->{
            // When any requested permission is not granted, the callback does nothing, so no
            // scanner opens.
            if(allGranted){
                intent=new Intent(activity, QRcodeActivity.class);
                startActivity(intent);
            }
        },Manifest.permission.CAMERA);
    }
}
