/*
 * Shows the signed-in user's liveness page: avatar, name, a star rating, and a badge and score
 * that depend on the user's streak, with links to the about, improve and share pages. onCreate
 * registers the instance with AppManager and then builds the views. The title-bar button and the
 * back key both go through removeFromAppManager before finish. The share icon picks its target
 * from the cached ActiveInfo entries at click time.
 */
package com.dranomex.gsk.ui.activity.myself.active;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dranomex.gsk.R;
import com.dranomex.gsk.app.AppManager;
import com.dranomex.gsk.app.BaseActivity;
import com.dranomex.gsk.common.GSKData;
import com.dranomex.gsk.common.OSSHelper;
import com.dranomex.gsk.core.packet.base.PbGsk;
import com.dranomex.gsk.ui.activity.myself.MyShareActivity;
import com.dranomex.gsk.ui.activity.myself.active.activehttpapi.activeinfo.ActiveInfo;
import com.dranomex.gsk.ui.utils.IMUIHelper;

/**
 * 我的活跃度
 */
public class MyLivenessActivity extends BaseActivity implements View.OnClickListener{

    /**
     * Set only in onCreate and cleared by removeFromAppManager, so a non-null value means this
     * instance is still registered.
     */
    private AppManager appManager;

    private LinearLayout headerLayout;
    private ImageView avatarView;
    private TextView nameView;
    private RatingBar ratingBar;
    private TextView badgeView;
    private TextView scoreView;
    private RelativeLayout aboutLayout;
    private RelativeLayout improveLayout;
    private ImageView improveIcon;
    private ImageView shareIcon;
    private LinearLayout progressLayout;

    /**
     * Read once when the activity object is constructed. updateScoreViews reads the user from
     * GSKData again instead of using this field.
     */
    private PbGsk.PbCltUser user = GSKData.getInstance().getUser();

    private void initTitleBar(){
        LinearLayout returnButton = (LinearLayout)this.findViewById(R.id.linearLayout_button_send);
        returnButton.setOnClickListener(this);
        TextView  icon = (TextView)this.findViewById(R.id.textView_icon_send);
        icon.setText("个人活跃度");
    }

    private void initViews(){
        initTitleBar();

        avatarView = (ImageView) findViewById(R.id.imageView_avatar);
        nameView = (TextView) findViewById(R.id.textView_name);
        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        badgeView = (TextView) findViewById(R.id.textView_badge);
        scoreView = (TextView) findViewById(R.id.textView_diploid);

        aboutLayout = (RelativeLayout) findViewById(R.id.layout_about_active);
        aboutLayout.setOnClickListener(this);
        improveLayout = (RelativeLayout) findViewById(R.id.layout_improve_active);
        improveLayout.setOnClickListener(this);
        improveIcon = (ImageView) findViewById(R.id.imageView_improve_icon);
        improveIcon.setOnClickListener(this);
        shareIcon = (ImageView)findViewById(R.id.imageView_share_icon);
        shareIcon.setOnClickListener(this);
        progressLayout = (LinearLayout)findViewById(R.id.layout_progress_backgroud);

        // The rating is computed once by ActiveUtil.caculateLiveness, when the views are built.
        ratingBar.setRating(ActiveUtil.caculateLiveness());

        updateScoreViews();

        String url = OSSHelper.getInstance().getAvatarUrl();
        IMUIHelper.setCircleEntityImageViewAvatar(avatarView, url, 0, 120);
        nameView.setText(user.getInfo().getName());
    }

    private void updateScoreViews(){
        // Streak threshold of seven: a goOnDay of 6 hides the badge, and a goOnDay of 7 or more
        // shows it.
        if(GSKData.getInstance().getUser().getInfo().getGoOnDay() < 7){
            badgeView.setVisibility(View.GONE);
            // Both colors used in this method have a zero alpha byte, so the painted background is
            // fully transparent.
            progressLayout.setBackgroundColor(0x000FFFFF);
        }else {
            badgeView.setVisibility(View.VISIBLE);
            scoreView.setBackgroundColor(0x00FF9800);
        }

        scoreView.setText(ActiveUtil.caculateScoreDiploid());
    }

    /**
     * Hands this class to appManager only once. Nulling the field makes a second call, such as a
     * back press after the title button, do nothing.
     */
    private void removeFromAppManager(){
        if (appManager != null){
            appManager.finishActivityOfClass(MyLivenessActivity.class);
            appManager = null;
        }
    }

    @Override
    public void onClick(View view) {
        Intent mIntent;
        switch (view.getId()){
            case R.id.linearLayout_button_send:{
                removeFromAppManager();
                finish();
                break;
            }
            case R.id.layout_about_active:{
                mIntent = new Intent(MyLivenessActivity.this, AboutLivenessActivity.class);
                startActivity(mIntent);
                break;
            }
            // The improve row and its icon open the same page.
            case R.id.layout_improve_active:
            case R.id.imageView_improve_icon:{
                mIntent = new Intent(MyLivenessActivity.this,ImproveLivenessActivity.class);
                startActivity(mIntent);
                break;
            }
            case R.id.imageView_share_icon:{
                // The checks run left to right, so get("9999") is reached only when the cache
                // exists and holds that key. Status 1 opens the active share page. Every other
                // case, including an empty cache, falls back to MyShareActivity with 1 and an
                // empty string.
                if (ActiveInfo.infoCache!=null&&ActiveInfo.infoCache.size()>0&&ActiveInfo.infoCache.containsKey("9999")&&ActiveInfo.infoCache.get("9999").getStatus()== 1){
                    mIntent = new Intent(MyLivenessActivity.this,MyActiveShareActivity.class);
                    startActivity(mIntent);
                }else {
                    MyShareActivity.openAcitvity(MyLivenessActivity.this,1,"");
                }
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_liveness);

        // Always null on a fresh instance, so each created page registers itself exactly once.
        if (appManager == null){
            appManager = AppManager.getAppManager();
            appManager.addActivity(this);
        }

        // Runs after setContentView, since every findViewById in initViews needs the inflated
        // layout.
        initViews();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean flag = false;
        // Back is consumed (returns true) after the same unregister-and-finish as the return
        // button. Other keys get the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            removeFromAppManager();
            finish();
            flag = true;
        }else{
            flag = super.onKeyDown(keyCode, event);
        }
        return flag;
    }

}
