/*
 * Splash activity that animates the logo, fetches a remote JSON config and counts launches in
 * shared preferences. A 6.5 second timer on handler leads to onFinish, which shows an ad through
 * AppController when the application is one, then calls StartNextActivity. That step saves the
 * fetched version and update_url, opens menuActivity with a fade and finishes the splash. The
 * fetch and the timer run independently, so whatever the request has put into version and
 * update_url by then is what gets saved.
 */
package com.elrizo.siilawy;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreen extends Activity {


    ImageView singerImage ;
    Thread splashTread;
    int session ;

    //json

    String JsonURL = "https://config.example/app.json";
    String update_url =null;
    String version =null;
    /**
     * Preference file names are the package name plus a suffix: PF holds the fetched config and
     * PFR holds the launch count.
     */
    String PreferanceName;
    String PreferanceRate;
    // Holds the 6.5 s timer, which onDestroy cancels, so a splash recreated on rotation opens the
    // menu once.
    final Handler handler = new Handler();




    /**
     * Sets a 32-bit RGBA window format for the splash drawing.
     */
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        window.setFormat(PixelFormat.RGBA_8888);
    }

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);

        // Hides the status bar for the whole splash.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        singerImage = findViewById(R.id.singerImg);
        PreferanceName = getApplicationContext().getPackageName() + "PF";
        PreferanceRate = getApplicationContext().getPackageName() + "PFR";






        StartAnimations();
        //get data
        GetData(JsonURL);

        //SESSION

        SharedPreferences preferencesRATE = getApplicationContext().getSharedPreferences(PreferanceRate , MODE_PRIVATE);
        SharedPreferences.Editor mEditorRATE = preferencesRATE.edit();
        // The first launch reads the default of 1 and stores 2. Each later launch adds one, for
        // example 2 becomes 3. A splash recreated with saved state, as on rotation, is no new launch.
        session = preferencesRATE.getInt("session", 1);
        mEditorRATE.commit();
        session++;
        if (savedInstanceState == null) storeSESSION();

    }



    public void StartNextActivity(){
            // Saves the fetched config before menuActivity starts, then finishes the splash so
            // back cannot return to it.
            storeDATA();
            startActivity(new Intent(SplashScreen.this,
                    menuActivity.class));
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            CloseThisActivity();
    }



    private void CloseThisActivity() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing null removes every callback and message on this handler, not just the timer.
        handler.removeCallbacksAndMessages(null);
    }
    /**
     * Back is swallowed, so the user cannot leave during the splash.
     */
    @Override
    public void onBackPressed() {
    }
    private void StartAnimations() {
        // Fades the layout container while the singer image plays a translate animation; reset and
        // clearAnimation restart each from its first frame.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        LinearLayout l = findViewById(R.id.lin_lay);
        l.clearAnimation();
        l.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = findViewById(R.id.singerImg);
        iv.clearAnimation();
        iv.startAnimation(anim);

        // After 6500 ms the ad and navigation step runs on the main thread, since the handler was
        // created there.
        handler.postDelayed(new Runnable(){
        @Override
        public void run() {
            onFinish();
        }
    }, 6500);

    }

    // Show ads
    public void onFinish(){


        Application app = getApplication();
        // When the application is not an AppController there is no ad to show, so navigation
        // happens at once.
        if (!(app instanceof AppController)) {
            StartNextActivity();
            return;
        }


        ((AppController) app).showAdIfAvailable(this, new AppController.OnShowAdCompleteListener(){
            @Override
            public void onShowAdComplete() {
                //finish ads and start the Activity

                    StartNextActivity();


                
            }

        });
    }


    // Method if Network is connected
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // disconnected.
        NetworkInfo ni = cm.getActiveNetworkInfo();
        return ni != null && ni.isConnected();
    }


    //Fetch the datas to storeDATA
    public void GetData(String JsonURL){
        // When offline, no request is sent and version and update_url stay null.
        if(isNetworkConnected()){

            JsonArrayRequest getData = new JsonArrayRequest(JsonURL,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            // Each element overwrites version and update_url, so the last readable
                            // element wins; with two elements, the second one's values are kept.
                            for (int i = 0; i < response.length(); i++) {
                                try {
                                    JSONObject website=response.getJSONObject(i);
                                    version= website.getString("version");
                                    update_url= website.getString("update_url");

                                    if(i==0){
                                        isNetworkConnected();

                                    }

                                } catch (JSONException e) {
                                    // A missing key stops the loop; values set by earlier
                                    // elements, or version alone from this one, are kept.
                                    e.printStackTrace();
                                    break;
                                }
                            }
                        }

                    },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e("Volley", "Error");
                        }
                    }
            );
            // The request runs on AppController's shared queue, and the listener fires later,
            // possibly after the timer.
            AppController.getInstance().addToRequestQueue(getData );
        }
    }
    public void storeSESSION(){
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PreferanceRate , MODE_PRIVATE);
        SharedPreferences.Editor mEditor = prefs.edit();
        // Persists the count prepared in onCreate, then reads it back into session.
        mEditor.putInt("session", session);
        mEditor.commit();
        mEditor.apply();

        session = prefs.getInt("session", 0);
        mEditor.commit();
    }

    public void storeDATA(){
        SharedPreferences prefs = getApplicationContext().getSharedPreferences(PreferanceName , MODE_PRIVATE);
        SharedPreferences.Editor mEditor = prefs.edit();


        // A null version, from no network or a failed or late request, is saved as "online".
        if(version != null){
            mEditor.putString("version", version);
            mEditor.commit();
            mEditor.apply();

        }

        else {
            mEditor.putString("version", "online");
            mEditor.commit();
            mEditor.apply();
        }

        // update_url is written only when it was fetched, so a value stored earlier survives a
        // launch without it.
        if(update_url != null){
            mEditor.putString("update_url", update_url);
            mEditor.commit();
            mEditor.apply();
        }







    }



}
