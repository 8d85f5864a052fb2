/*
 * Runs the app's main menu screen. onCreate reads the update settings from preferences, may show a
 * blocking update dialog when online, requests in-app review info and starts an interstitial ad
 * cycle. It also observes the favourite songs so the favourites button can decide where to go. The
 * public methods taking a View are click handlers named in the layouts; they open the player, the
 * favourites screen, the store page, a share chooser, the privacy page or a web page of more apps.
 * The review flow needs getReviewInfo to have completed first, and pressing back opens an exit
 * dialog.
 */
package com.elrizo.siilawy;

import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.review.testing.FakeReviewManager;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.elrizo.siilawy.mywork.model.Song;
import com.elrizo.siilawy.mywork.viewmodels.FavViewModel;

import java.util.ArrayList;
import java.util.List;

public class menuActivity extends AppCompatActivity {

    Context context;
    LinearLayout btn_share;
    List<Song> favList;
    FavViewModel favViewModel;
    TableControllerMusic tc_music;
    WebView mWebView;
    ImageView singerImage;

    /**
     * Compared with the stored "version" in UpdateTest. A stored "online" suppresses the update
     * dialog; any other value, including none stored, lets it show when an update URL exists.
     */
    String AppVersion = "online";
    String version, update_url;
    String PreferanceName;
    /**
     * Toggles between 0 and 1 in ShareApp. A tap at 0 tries the in-app review and sets it to 1;
     * the next tap opens the store page and resets it to 0.
     */
    private int int_click = 0;

    /**
     * Stays null until the request made in getReviewInfo succeeds; startReviewFlow checks it
     * before launching.
     */
    ReviewInfo reviewInfo = null;
    ReviewManager manager = new FakeReviewManager(context);

    /**
     * Created in getReviewInfo. The same instance that produced reviewInfo launches the flow in
     * startReviewFlow.
     */
    ReviewManager reviewManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu_layout);


        // Requested early so the asynchronous result is likely ready before the user first taps
        // share.
        getReviewInfo();


        btn_share = findViewById(R.id.btn_share);


        favList = new ArrayList<>();
        favViewModel = new ViewModelProvider(this).get(FavViewModel.class);
        // favList is read only for its emptiness check in StartFavoriteActivity. Each emitted list
        // replaces its contents.
        favViewModel.getAllFavSongs().observe(this, new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> songs) {
                favList.clear();
                favList.addAll(songs);
            }
        });


        overridePendingTransition(R.anim.fadein, R.anim.fadeout);

        singerImage = findViewById(R.id.singerImg);

        context = this;
        // Must be set before GetData, which opens this preferences file, e.g. "com.elrizo.siilawy"
        // + "PF" gives "com.elrizo.siilawyPF". Whatever stores "version" and "update_url" must use
        // the same name.
        PreferanceName = getApplicationContext().getPackageName() + "PF";
        tc_music = new TableControllerMusic(context);

        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Must run before UpdateTest, which decides from version and update_url. Without it both
        // stay null and the update dialog never shows.
        GetData();
        if (isNetworkConnected()) {
            UpdateTest();

        }

        // Each ready callback shows the ad at once. A failed load, a failed show or a click
        // requests a new load, so the cycle continues while this listener is registered.
        IronSource.loadInterstitial();
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdOpened() {

            }

            @Override
            public void onInterstitialAdClosed() {

            }

            @Override
            public void onInterstitialAdShowSucceeded() {

            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                IronSource.loadInterstitial();
            }

            @Override
            public void onInterstitialAdClicked() {
                IronSource.loadInterstitial();
            }
        });
    }


    /**
     * Example: the first tap while online launches the review flow (or a failure toast if no
     * review info arrived). The second tap opens the Play Store page for this package. The third
     * tap tries the review again.
     */
    public void ShareApp(View view) {
        if (int_click == 0) {
            if (isNetworkConnected()) {
                startReviewFlow();
            } else {
                StyleableToast.makeText(this, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT, R.style.deleteTaost).show();
            }
            // Incremented even when offline, so the next tap takes the store-page branch
            // regardless.
            int_click++;
        } else {
            if (isNetworkConnected()) {
                String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData((Uri.parse(url)));
                startActivity(i);

            } else {
                StyleableToast.makeText(this, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT, R.style.deleteTaost).show();
            }
            int_click = 0;
        }
    }

    public void StartMusicPlayer(View view) {
        StartNextActivity();

    }

    public void StartFavoritePlayer(View view) {
        StartFavoriteActivity();
    }

    /**
     * Below API 21 it starts the player plainly. In landscape it fades and finishes this menu. In
     * portrait it animates singerImage as a shared element, so the player's layout needs a view
     * with the same transition name "imageTransition".
     */
    public void StartNextActivity() {
        Intent intent = new Intent(this, playerActivity.class);
        if (android.os.Build.VERSION.SDK_INT < 21)
            startActivity(intent);
        else {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                startActivity(intent);
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            } else {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                        new Pair<View, String>(singerImage, "imageTransition")).toBundle());

            }
        }
    }


    @Override
    public void onBackPressed() {

            // super.onBackPressed is not called, so back never closes the menu directly; leaving
            // goes through the dialog's exit button.
            onExitApp();

    }

    /**
     * Reuses the exit_dialog layout but retargets it. btn_minimise becomes a share button and
     * btn_home a rate button, with new texts and icons; btn_rate and pub_btn are hidden, and
     * btn_exit closes the menu.
     */
    private void onExitApp() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        // A transparent window background, so only the dialog layout's own shape shows.
        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Touching outside does not close the dialog; the user must use one of its buttons or
        // back.
        dialog.setCanceledOnTouchOutside(false);

        LinearLayout btn_rate = dialog.findViewById(R.id.btn_rate);
        LinearLayout pub_btn = dialog.findViewById(R.id.pub_btn);
        LinearLayout btn_minimise = dialog.findViewById(R.id.btn_minimise);
        LinearLayout btn_exit = dialog.findViewById(R.id.btn_exit);
        LinearLayout btn_home = dialog.findViewById(R.id.btn_home);

        ImageView ic_minimise = dialog.findViewById(R.id.icMinimise);
        ImageView ic_home = dialog.findViewById(R.id.icHome);

        btn_exit.setBackground(getResources().getDrawable(R.drawable.rnd_not));
        btn_home.setBackground(getResources().getDrawable(R.drawable.rnd_down));


        TextView txt_minimise = dialog.findViewById(R.id.txt_minimise);
        TextView txt_home = dialog.findViewById(R.id.txt_home);
        TextView txt_exit = dialog.findViewById(R.id.txt_exit);

        txt_exit.setText("إغلاق التطبيق");
        txt_minimise.setText("شارك التطبيق الآن");
        txt_home.setText("قيمنا + ترك تعليق");


        ic_minimise.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        ic_home.setImageDrawable(getResources().getDrawable(R.drawable.ic_rate));
        pub_btn.setVisibility(View.GONE);


        dialog.show();

        btn_minimise.setOnClickListener(view -> {
            // Any exception while building or starting the chooser is caught and ignored, so the
            // tap then does nothing visible.
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name)+"2021 أغاني بدون نت");
                String shareMessage = "\n" +
                        "  أغاني "+getString(R.string.app_name)+"  " +
                        "القديمة والجديدة في تطبيق واحد" +
                        " \n\n"+
                        "حمله الآن من متجر بلاي ستور" +
                        "   \n\n";

                shareMessage = shareMessage +
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName());

                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "شارك التطبيق عبر ..."));
            } catch(Exception e) {
            }
        });


        //to rate app
        btn_home.setOnClickListener(view -> {
            // Opens the store listing in whatever app handles the view intent; unlike ShareApp,
            // this does not check connectivity first.
            String url = "https://play.google.com/store/apps/details?id=" + getPackageName();
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData((Uri.parse(url)));
            startActivity(i);
        });


        btn_rate.setVisibility(View.GONE);


        btn_exit.setOnClickListener(v -> {
            // The dialog is dismissed before finish so its window is removed together with the
            // activity.
            dialog.dismiss();
            finish();
        });

    }

    /**
     * Uses the active network only. No active network, or one that is present but not connected,
     * gives false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }

    /**
     * Loads the policy from the app's bundled assets, so it works without a connection. mWebView
     * is overwritten by each dialog that opens.
     */
    public void onPrivacyTap(View v) {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.privacy_dialog);
        mWebView = dialog.findViewById(R.id.wv_content);
        mWebView.loadUrl("file:///android_asset/privacy_policy.html");

        dialog.getWindow()
                .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(false);


        ImageView btn_cancel = dialog.findViewById(R.id.btn_cancel);
        dialog.show();
        btn_cancel.setOnClickListener(view -> dialog.dismiss());
    }

    /**
     * Reuses the privacy dialog layout, stretched to full screen, with JavaScript enabled. It
     * relabels the title view and loads the address held in the moreapp string resource; offline
     * it shows the connection toast instead.
     */
    public void MoreApps(View view) {
        if (isNetworkConnected()) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.privacy_dialog);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


            mWebView = dialog.findViewById(R.id.wv_content);

            mWebView.getSettings().setJavaScriptEnabled(true);
            TextView tv_other = dialog.findViewById(R.id.txt_rate);
            tv_other.setText("مكتبة تطبيقاتنا");

            mWebView.loadUrl(getResources().getString(R.string.moreapp));

            dialog.getWindow()
                    .setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);


            ImageView btn_cancel = dialog.findViewById(R.id.btn_cancel);
            dialog.show();
            btn_cancel.setOnClickListener(v -> dialog.dismiss());
        } else {

            StyleableToast.makeText(this, "عليك تفعيل خدمة الانترنت للمواصلة", Toast.LENGTH_SHORT, R.style.deleteTaost).show();
        }

    }

    /**
     * favList is filled only by the observer set up in onCreate. If no list has arrived yet it is
     * still empty, and the user is sent to the player with a toast.
     */
    public void StartFavoriteActivity() {

        if (favList.size() == 0) {
            Toast.makeText(this, "قائمتك المفضلة فارغة .. توجيه لقائمة الأغاني", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, playerActivity.class));
        } else {
            Intent intent = new Intent(this, FavoriteActivity.class);
            // Below API 28 the menu finishes after starting favourites. From API 28 it stays in
            // the back stack and uses a fade in landscape or the shared singerImage transition in
            // portrait.
            if (Build.VERSION.SDK_INT < 28) {
                startActivity(intent);
                finish();
            } else {

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                } else {
                    startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this,
                            new Pair<View, String>(singerImage, "imageTransition")).toBundle());

                }
            }

        }
    }


    // get data from storage
    public void GetData() {
        // Both keys come back null when never stored, which UpdateTest treats as "no update".
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PreferanceName,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        version = prefs.getString("version", null);
        editor.apply();

        update_url = prefs.getString("update_url", null);
        editor.commit();
    }

    // update test version and update
    public void UpdateTest() {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.update_dialog);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // AppVersion is "online". With no update URL stored (nothing stored at all, or a config
        // without one) there is nothing to update to, so no dialog is shown.
        if (update_url != null && !AppVersion.equals(version)) {


            View update_btn = dialog.findViewById(R.id.btn_update);
            LinearLayout exit_btn = dialog.findViewById(R.id.btn_exitupdate);

            update_btn.setOnClickListener(v -> {
                dialog.dismiss();
                // update_url comes from preferences; the dialog shows only when it was stored.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update_url));
                // The fade is applied before the view intent is started, and the menu finishes
                // right after.
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                startActivity(intent);

                finish();
            });
            exit_btn.setOnClickListener(view -> {
                dialog.dismiss();
                overridePendingTransition(R.anim.fadein, R.anim.fadeout);
                finish();
            });
            dialog.show();
        } else {
            dialog.dismiss();
        }
    }

    /**
     * Asks asynchronously for review info. On success it fills reviewInfo; on failure it shows a
     * long toast and reviewInfo stays null.
     */
    private void getReviewInfo() {

        reviewManager = ReviewManagerFactory.create(getApplicationContext());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();

        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()){
                reviewInfo = task.getResult();
            }else {
                Toast.makeText(getApplicationContext(),"In App ReviewFlow failed to start", Toast.LENGTH_LONG).show();
            }
        });



    }

    /**
     * The completion toast fires on any completion of the launch task, since the task's outcome is
     * not checked. Without review info it shows only a failure toast.
     */
    public void startReviewFlow(){
        if (reviewInfo!=null){
            Task<Void> flow = reviewManager.launchReviewFlow(this,reviewInfo);
            flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    Toast.makeText(getApplicationContext(),"In App Rating complete", Toast.LENGTH_LONG).show();
                }
            });

        }else {
            Toast.makeText(getApplicationContext(),"In App Rating failed", Toast.LENGTH_LONG).show();
        }
    }

}
