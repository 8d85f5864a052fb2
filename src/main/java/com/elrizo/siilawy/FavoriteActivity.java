/*
 * Plays a database-backed list of songs, here the favourites, with a MediaPlayer, beside a
 * RecyclerView that offers search, voice search, lyrics and swipe-to-delete. The songList()
 * observer copies each emission into myFavoriteSongs, and delayed runnables poll until that copy
 * exists before they drop stale entries and start the first song. playMusic is the main path: it
 * releases the old player, requests transient audio focus, builds and starts a player for
 * currentPosition, starts a 10 ms seekbar loop and the foreground service, and applies the mute
 * flag. The completion listener, forward, back and the play-mode cycle choose currentPosition
 * before playback, and the interstitial callbacks rebuild the player in a paused state.
 */
package com.elrizo.siilawy;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.material.snackbar.Snackbar;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.muddzdev.styleabletoast.StyleableToast;
import com.elrizo.siilawy.databinding.ActivityPlayerBinding;
import com.elrizo.siilawy.databinding.ExitDialogBinding;
import com.elrizo.siilawy.databinding.RatingDialogBinding;
import com.elrizo.siilawy.mywork.OnItemClickListener;
import com.elrizo.siilawy.mywork.SongAdapter;
import com.elrizo.siilawy.mywork.model.Song;
import com.elrizo.siilawy.mywork.viewmodels.FavViewModel;

import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Implements OnItemClickListener so the SongAdapter rows report taps to onItemClick and delete
 * requests to addDeleteSong.
 */
public class FavoriteActivity extends AppCompatActivity implements OnItemClickListener {
    private static final String TAG = "favouriteActivity";
    /**
     * Built anew by each playMusic and null until the first song starts, which is why every
     * removeCallbacks call checks it first.
     */
    public Handler mHandler;
    private final static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    RatingDialogBinding ratingDialogBinding;
    /**
     * Filled by GetSESSION from the preferences file whose name is in preferanceRate, with 0 when
     * no value is stored.
     */
    int session;
    ExitDialogBinding exitDialogBinding;
    String preferanceRate;
    /**
     * When isAppInstalled finds this package, onExitApp hides the dialog's pub button.
     */
    String dqPackage;
    TextView namebar;

    /**
     * Each requestAudioFocus in playMusic registers this listener, and releaseMediaPlayer abandons
     * it again.
     */
    AudioManager.OnAudioFocusChangeListener mOnAudioManagerFocusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            // A transient loss pauses, a duckable loss lowers the volume to 25%, regaining focus
            // resumes at the volume that the mute setting gives, and a permanent loss releases the
            // player.
            if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                mMediaPlayer.pause();
                Log.d(TAG, "onAudioFocusChange: media transient ad can duck");
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                mMediaPlayer.setVolume(.25f, .25f);
            } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                mMediaPlayer.start();
                checkMute();
                Log.d(TAG, "onAudioFocusChange: media is gain");
            } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                // releaseMediaPlayer also abandons focus and sets mMediaPlayer to null, so a later
                // play or pause builds a new player through playMusic.
                releaseMediaPlayer();
                Log.d(TAG, "onAudioFocusChange: media is loss");
            }
        }
    };
    /**
     * Index into myFavoriteSongs, the full list and not the adapter's filtered one. Every
     * navigation path writes it before playMusic reads it.
     */
    int currentPosition = 0;
    ActivityPlayerBinding activityPlayerBinding;
    /**
     * The seekbar loop attaches this listener to each new player. It picks the next index by mode:
     * repeat-one replays the same index, shuffle draws a random one, the last index wraps to 0,
     * and any other index moves up by one. With 5 songs and currentPosition 4 in normal mode, the
     * next song is index 0.
     */
    private final MediaPlayer.OnCompletionListener mCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if (isRepeatOne) playMusic();
            else if (isShuffle) {
                currentPosition = getRandomInt();
                scrollCurrentSongUp();
                playMusic();
                // The lyrics follow the new song whether or not the lyrics panel is on screen.
                getLyrics(myFavoriteSongs.get(currentPosition).getName());
            } else if (currentPosition == myFavoriteSongs.size() - 1) {
                currentPosition = 0;
                playMusic();
                getLyrics(myFavoriteSongs.get(currentPosition).getName());
                scrollCurrentSongUp();
            } else {
                currentPosition = currentPosition + 1;
                scrollCurrentSongUp();
                playMusic();
                getLyrics(myFavoriteSongs.get(currentPosition).getName());
            }
        }
    };
    /**
     * Recreated on each emission of songList(), together with its layout manager and click
     * listener.
     */
    SongAdapter adapter;
    private MediaPlayer mMediaPlayer;
    private AudioManager mAudioManager;
    FavViewModel favViewModel;
    /**
     * True once startService has started ExampleService. It keeps the service from starting twice,
     * lets stopService act only once, and decides whether the exit dialog offers minimise.
     */
    private boolean serviceState = false;
    /**
     * checkMute applies it to each new player. muteUnmute flips it, but only while a song plays.
     */
    private boolean isMute = false;
    /**
     * Only randomPlay sets these two flags, and it never sets both to true.
     */
    private boolean isShuffle = false;
    private boolean isRepeatOne = false;
    /**
     * Chooses the panel that LyricsList shows: true for the lyrics, false for the song list.
     */
    private boolean isLyrics = false;
    /**
     * The last swiped song, kept for the snackbar's undo. A second swipe overwrites it.
     */
    Song deletedSong;
    /**
     * A copy of the latest list from songList(). It stays null until the first emission, which is
     * what songsLoaded waits for.
     */
    List<Song> myFavoriteSongs;
    private static int x = 1, count;
    private Runnable mRunnable;
    /**
     * This is the same view as imageSpeak, since both are looked up by R.id.btnSpeak.
     */
    private ImageButton mSpeakBtn;

    private ImageView imageSearsh;
    private ImageView imageClose;
    private EditText searsh;
    private ImageView imageSpeak;
    private InterstitialAd interstitialAd;
    /**
     * The step of randomPlay's three-state cycle, holding 0, 1 or 2.
     */
    private int int_click=0;

    /**
     * Asks PackageManager for the package's ApplicationInfo. NameNotFoundException means the
     * package is absent, and the method returns false.
     */
    public static boolean isAppInstalled(Context context, String packagename) {
        try {
            PackageManager pm = context.getPackageManager();
            pm.getApplicationInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * SongAdapter's mode for this screen's list: 1, the favourites. playerActivity lists every song
     * instead, without the favourites' cleanup and swipe-to-delete.
     */
    protected int listMode() {
        return 1;
    }

    /**
     * favViewModel must already exist when this is called, so onCreate creates the ViewModel
     * before it observes songList().
     */
    protected LiveData<List<Song>> songList() {
        return favViewModel.getAllFavSongs();
    }

    /**
     * Whether the database observer has filled myFavoriteSongs. Until it has, the runnable is posted
     * again 350 ms later, for as long as the screen lives.
     */
    private boolean songsLoaded(Runnable runnable) {
        if (myFavoriteSongs != null) return true;
        // A new Handler on the calling thread's looper posts the same runnable again. Only the
        // isDestroyed check on a later try ends the polling early.
        if (!isDestroyed()) new Handler().postDelayed(runnable, 350);
        return false;
    }

    /**
     * Sets the screen up in this order: the layout binding, the ads, the audio manager and
     * ViewModel, the list observer, the delayed cleanup and first-song runnables, the swipe
     * helper, and then the lyrics, search and voice controls. The runnables poll because the
     * observer may not have delivered the list yet.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityPlayerBinding = ActivityPlayerBinding.inflate(getLayoutInflater());
        View view = activityPlayerBinding.getRoot();
        setContentView(view);

        // Nothing waits for this initialisation. The empty callback lets the IronSource and banner
        // calls below run at once.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });



        // IronSource is registered for interstitials here so that loadIntersialAd can request one
        // later.
        initialize_ironSource(this);
        Banner_Ads.initIronAds(this);
        Banner_Ads.createAndloadBanner(this);


        setTitle(getResources().getString(R.string.app_name));
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        favViewModel = new ViewModelProvider(this).get(FavViewModel.class);
        // Each emission builds a new adapter and layout manager, reattaches this activity as click
        // listener, and replaces myFavoriteSongs with a fresh copy.
        songList().observe(this, new Observer<List<Song>>() {
            @Override
            public void onChanged(List<Song> songs) {
                //rv goes here
                adapter = new SongAdapter(FavoriteActivity.this, songs, listMode());
                activityPlayerBinding.rvSong.setLayoutManager(new LinearLayoutManager(FavoriteActivity.this));
                activityPlayerBinding.rvSong.setAdapter(adapter);
                Log.d(TAG, "onCreatesss: adapter set");
                adapter.setItemClickListener(FavoriteActivity.this);

                // A copy, not the emitted list, so the swipe and undo edits to myFavoriteSongs
                // leave the LiveData's own list alone.
                myFavoriteSongs = new ArrayList<>();
                myFavoriteSongs.addAll(songs);
                Log.d(TAG, "onChangedsss: " + myFavoriteSongs.size());
            }
        });
        // Runs once the observer has filled myFavoriteSongs, 350 ms after start at the earliest. It
        // removes favorites whose audio resource id no longer resolves, since getResourceName
        // throws NotFoundException for an unknown id.
        if (listMode() == 1) new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!songsLoaded(this)) return;
                // myFavoriteSongs itself is not edited in this loop, so i walks the whole list as
                // it was loaded, and each stale song is deleted only through the ViewModel.
                for (int i = 0; i < myFavoriteSongs.size(); i++) {
                    try {
                        String resourceEntryName = getResources().getResourceName(myFavoriteSongs.get(i).getAudioResourceId());
                        // A null resource name is treated the same as a missing resource.
                        if (resourceEntryName == null) {
                            favViewModel.deleteFav(myFavoriteSongs.get(i));
                            adapter.notifyDataSetChanged();
                        }
                    } catch (Resources.NotFoundException e) {
                        favViewModel.deleteFav(myFavoriteSongs.get(i));
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, 350);
        // SimpleCallback(0, LEFT), together with onMove returning false, allows only a left swipe
        // and no dragging.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {
            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // The adapter position indexes the adapter's list, while the Song object is used
                // for myFavoriteSongs. A search filter can make the two lists differ, so the song
                // is removed by value.
                int position = viewHolder.getAdapterPosition();
                deletedSong = adapter.getSongAt(position);
                favViewModel.deleteFav(adapter.getSongAt(position));
                myFavoriteSongs.remove(deletedSong);
                adapter.notifyItemRemoved(position);

                Snackbar snackbar = Snackbar.make(activityPlayerBinding.rvSong, "تم حذف الاغنية ", Snackbar.LENGTH_LONG)
                        .setAction("تراجع", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Undo empties the local copy and re-inserts the song through the
                                // ViewModel, and leaves the refill of myFavoriteSongs to the
                                // observer.
                                myFavoriteSongs.clear();
                                favViewModel.insertFav(deletedSong);
                            }
                        });
                snackbar.setActionTextColor(getResources().getColor(R.color.white));
                snackbar.setBackgroundTint(getResources().getColor(R.color.colorSilver));
                snackbar.show();
            }

            @Override
            public void onChildDraw(Canvas c, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

                // Draws the coloured background, the delete icon and the label behind the row as
                // it slides. The super call then moves the row itself.
                new RecyclerViewSwipeDecorator.Builder(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                        .addBackgroundColor(ContextCompat.getColor(FavoriteActivity.this, R.color.colorPrimary))
                        .addActionIcon(R.drawable.ic_delete)
                        .addSwipeLeftLabel("اسحب للحذف")
                        .create()
                        .decorate();
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        });
        // The helper is attached only in mode 1, so only the favourites list can be swiped.
        if (listMode() == 1) itemTouchHelper.attachToRecyclerView(activityPlayerBinding.rvSong);

        // The controls start in their stopped look until the first song starts.
        activityPlayerBinding.btnPlay.setImageResource(R.drawable.ic_play);
        activityPlayerBinding.singerImg.setImageResource(R.drawable.singer_stop);
        activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_off);


        // Starts the song at currentPosition (0 at this point) after the same 350 ms delay, or once
        // the observer has set myFavoriteSongs. An empty list has no song to start.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!songsLoaded(this) || myFavoriteSongs.isEmpty()) return;
                // playMusic releases this player and creates its own for the same index once audio
                // focus is granted.
                mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
                playMusic();
            }
        }, 350);


        // Both branches reload the lyrics for currentPosition. Only the visible panel and the
        // button label differ.
        activityPlayerBinding.LyricsList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLyrics) {
                    isLyrics = true;
                    activityPlayerBinding.content.setVisibility(View.GONE);
                    activityPlayerBinding.lyrics.setVisibility(View.VISIBLE);
                    activityPlayerBinding.LyricsList.setText(R.string.List_of_songs);
                    String name = myFavoriteSongs.get(currentPosition).getName();
                    getLyrics(name);
                } else {
                    isLyrics = false;
                    activityPlayerBinding.content.setVisibility(View.VISIBLE);
                    activityPlayerBinding.lyrics.setVisibility(View.GONE);
                    activityPlayerBinding.LyricsList.setText(R.string.lyric);
                    String name = myFavoriteSongs.get(currentPosition).getName();
                    getLyrics(name);
                }

            }
        });
        invalidateOptionsMenu();
        // The search bar views are looked up by id from the same layout, not through the binding.
        imageSearsh = findViewById(R.id.ImageView_Search);
        imageClose = findViewById(R.id.ImageView_Close);
        imageSpeak = findViewById(R.id.btnSpeak);
        searsh = findViewById(R.id.editTextSearch);
        namebar = findViewById(R.id.textNameBar);


        // Closing the search clears the text. The TextWatcher then filters with "", which every
        // title contains, so the full list comes back.
        imageClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searsh.setVisibility(View.GONE);
                namebar.setVisibility(View.VISIBLE);
                imageClose.setVisibility(View.GONE);
                imageSearsh.setVisibility(View.VISIBLE);
                imageSpeak.setVisibility(View.GONE);
                searsh.setText("");
            }
        });

        imageSearsh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searsh.setVisibility(View.VISIBLE);
                namebar.setVisibility(View.GONE);
                imageClose.setVisibility(View.VISIBLE);
                imageSearsh.setVisibility(View.GONE);
                imageSpeak.setVisibility(View.VISIBLE);
            }
        });
        // afterTextChanged runs filter on every edit, including edits made by setText from the
        // close button and from voice input.
        searsh.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                filter(editable.toString());
            }
        });


        // findViewById returns the same view as imageSpeak, because both look up R.id.btnSpeak.
        mSpeakBtn = findViewById(R.id.btnSpeak);

        mSpeakBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startVoiceInput();
            }
        });

    }


    /**
     * Launches the speech recognizer with the free-form model and the device locale. Request code
     * 100 ties the result to onActivityResult. With no recognizer installed, the caught
     * ActivityNotFoundException means nothing happens.
     */
    private void startVoiceInput() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.SpeakeNow));
        try {
            startActivityForResult(intent, 100);
        } catch (ActivityNotFoundException a) {
        }
    }


    /**
     * Writes the first recognition result into the search field, and the TextWatcher turns it into
     * a filter. Other request codes, cancelled results and a null intent are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 100:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                    searsh.setText(result.get(0));
                }
                break;
        }
    }

    /**
     * Static, so any Activity can call it. The app key comes from R.string.ironsource.
     */
    public static void initialize_ironSource(Activity context) {

        IronSource.init(context, context.getString(R.string.ironsource), IronSource.AD_UNIT.INTERSTITIAL);
    }

    /**
     * IronSource is told about each resume here and about each pause in onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.d(TAG, "onResume: start");
        IronSource.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        IronSource.onPause(this);
    }

    /**
     * Maps a song name to an asset by dropping the first four characters, so a name such as song12
     * gives lyrics12.html. A name shorter than four characters makes substring throw.
     */
    public void getLyrics(String name) {
        String songNumber = name.substring(4);
        String assetName = "lyrics" + songNumber + ".html";
        final TextView txt_lyrics = findViewById(R.id.txt_lyrics);
        // API 24 and above take the FROM_HTML_MODE_COMPACT flag. Older versions use the fromHtml
        // overload without flags.
        if (Build.VERSION.SDK_INT >= 24) {
            txt_lyrics.setText(Html.fromHtml(DecodeHtml(assetName), Html.FROM_HTML_MODE_COMPACT));
        } else {
            txt_lyrics.setText(Html.fromHtml(DecodeHtml(assetName)));
        }
    }

    /**
     * Sizes a buffer with available() and fills it with a single read. The bytes become text in
     * the platform default charset. When opening or reading fails, a fixed message is returned in
     * place of the lyrics.
     */
    public String DecodeHtml(String name) {
        String html = null;
        InputStream is = null;
        try {
            is = this.getAssets().open(name);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            html = new String(buffer);

        } catch (IOException ex) {
            ex.printStackTrace();
            html = "كلمات هذه الأغنية غير متوفرة حاليا";
        } finally {
            try {
                if (is != null) is.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return html;
    }


    /**
     * Releases the player and clears the field, so no control reaches a released player; play and
     * pause start the song again when there is none.
     */
    private void releaseMediaPlayer() {
        //if the player is not null then it may be currently playing a sound.

        if (mMediaPlayer != null) {
            //regardless of the current state of the media player release it and give up audio focus
            mMediaPlayer.release();
            mMediaPlayer = null;
            mAudioManager.abandonAudioFocus(mOnAudioManagerFocusChangeListener);
        }
    }

    /**
     * Finds the tapped song in the full list by equality, so a tap in a filtered view still gets
     * its index in myFavoriteSongs. The player is released before playMusic builds a new one.
     */
    @Override
    public void onItemClick(Song song) {
        releaseMediaPlayer();
        currentPosition = myFavoriteSongs.indexOf(song);
        Log.d(TAG, "onItemClick: " + myFavoriteSongs.get(currentPosition).getTitle());
        scrollCurrentSongUp();
        playMusic();
        activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);
    }

    /**
     * Removes a song when its row asks for it. myFavoriteSongs is not edited here, only the
     * database through the ViewModel and the adapter's redraw.
     */
    @Override
    public void addDeleteSong(Song song) {
        favViewModel.deleteFav(song);
        StyleableToast.makeText(FavoriteActivity.this, getResources().getString(R.string.song_deleted), Toast.LENGTH_SHORT, R.style.deleteTaost).show();
        adapter.notifyDataSetChanged();
    }

    /**
     * Back opens the exit dialog instead of closing the screen.
     */
    @Override
    public void onBackPressed() {
        onExitApp();
    }

    //mute
    public void checkMute() {
        // Builds a player for currentPosition when none exists, so the volume can always be set.
        // This new player is not started here.
        if (mMediaPlayer == null) {
            mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
        }
        if (isMute) {
            mMediaPlayer.setVolume(0, 0);
        } else {
            mMediaPlayer.setVolume(1, 1);
        }
    }


    public void muteUnmute(View view) {
        // Acts only on a playing player. With a paused or missing one, isMute and the icon stay as
        // they are.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            if (isMute) {
                mMediaPlayer.setVolume(1, 1);
                activityPlayerBinding.btnMute.setImageResource(R.drawable.ic_mute);
                activityPlayerBinding.btnMute.setImageResource(R.drawable.ic_unmute);
                isMute = false;
            } else {
                mMediaPlayer.setVolume(0, 0);
                activityPlayerBinding.btnMute.setImageResource(R.drawable.ic_mute);
                isMute = true;
            }
        }
    }

    //playback
    // Pause button toggles between pausing and resuming the song.

    public void pause(View view) {
        // With no player, after a permanent loss of audio focus, the song starts again as play does.
        if (mMediaPlayer == null) play(view);
        else pauseSong();
        // Every press also requests an interstitial, and that ad's callbacks leave the song
        // paused.
        loadIntersialAd();
    }

    /**
     * Toggles playback. A playing player pauses and the play button takes the pause button's
     * place. A paused one resumes, but only btnPause's icon changes and the visibility of the two
     * buttons stays as it was.
     */
    private void pauseSong() {
        if (mMediaPlayer.isPlaying()) {
            Log.i(TAG, "aa gya: if pause");
            mMediaPlayer.pause();
            activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_play);
            activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_pause);
            activityPlayerBinding.btnPlay.setVisibility(View.VISIBLE);
            activityPlayerBinding.btnPause.setVisibility(View.GONE);

        } else {
            Log.i(TAG, "aa gya: else  pause");
            mMediaPlayer.start();
            activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);
            activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_on);
        }
    }

    //Stop button starts stoping the song
    public void stop(View view) {
        stopMusic();
    }

    /**
     * Pausing and rewinding to 0, rather than stopping, keeps the player prepared, so play can
     * restart it with start(). The service keeps running.
     */
    private void stopMusic() {
        activityPlayerBinding.btnPlay.setVisibility(View.VISIBLE);
        activityPlayerBinding.btnPlay.setImageResource(R.drawable.ic_play);
        activityPlayerBinding.btnPause.setVisibility(View.GONE);
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.seekTo(0);
        }
        activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_off);
        activityPlayerBinding.singerImg.setImageResource(R.drawable.singer_stop);
        activityPlayerBinding.seekbar.setProgress(0);
        // A stop also requests an interstitial.
        loadIntersialAd();
    }


    //Play button to start the song
    public void play(View view) {
        // An empty list makes this do nothing. Pressing play while a song plays rewinds it and
        // pauses it, which works like stop without the ad request.
        if (myFavoriteSongs.size() > 0) {
            if (mMediaPlayer == null || !mMediaPlayer.isPlaying()) {
                // A paused or stopped player resumes where it was; with none the song starts anew.
                if (mMediaPlayer == null) playMusic();
                else mMediaPlayer.start();
                activityPlayerBinding.singerImg.setImageResource(R.drawable.singer);
                Log.i(TAG, "aa gya: if play :");
                activityPlayerBinding.btnPlay.setVisibility(View.GONE);
                activityPlayerBinding.btnPause.setVisibility(View.VISIBLE);
                activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);
                activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_on);
            } else {
                Log.i(TAG, "aa gya: else play :");
                // Paused at 0 rather than stopped, so the player stays prepared for a later start().
                mMediaPlayer.pause();
                mMediaPlayer.seekTo(0);
                activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_play);
                activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_off);
                activityPlayerBinding.btnPlay.setVisibility(View.VISIBLE);
                activityPlayerBinding.btnPause.setVisibility(View.GONE);
            }
        }
    }

    /**
     * This method plays the song
     * It calls startService() to start the service in forground on notification bar
     * It also updates the seekbar and the timers using getTimeString
     * It also checks whether mute is on.
     */
    private void playMusic() {
        // Releasing first also abandons the earlier focus request, so only one focus registration
        // is live at a time.
        releaseMediaPlayer();
        // Request audio focus for playback, this registers the listener which listens for changes on the audio focus
        int result = mAudioManager.requestAudioFocus(mOnAudioManagerFocusChangeListener,
                // Use the music stream.
                AudioManager.STREAM_MUSIC,
                // Request transient focus.
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        // When focus is denied nothing plays, and the player released above leaves mMediaPlayer
        // null.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {

            // Built from currentPosition, which every caller sets before it calls playMusic.
            mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
            mMediaPlayer.start();
            // Tells the adapter which song to mark as the one playing.
            adapter.setPlayedSong(myFavoriteSongs.get(currentPosition));
            Log.d(TAG, "playMusic()currentPosition: " + currentPosition + myFavoriteSongs.get(currentPosition).getTitle());
            activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_on);
            activityPlayerBinding.singerImg.setImageResource(R.drawable.singer);
            activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);
            activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_on);

            // The previous song's seekbar loop ends here, so only one runs at a time.
            if (mHandler != null) mHandler.removeCallbacks(mRunnable);
            mHandler = new Handler();
            //Make sure you update Seekbar on UI thread
            mRunnable = new Runnable() {
                @Override
                public void run() {
                    try {
                        if (mMediaPlayer != null) {

                            int finalLength = mMediaPlayer.getDuration();
                            activityPlayerBinding.seekbar.setMax(finalLength);
                            int mCurrentPosition = mMediaPlayer.getCurrentPosition();
                            activityPlayerBinding.seekbar.setProgress(mCurrentPosition);
                            //Show the current position of the song
                            activityPlayerBinding.runTimer.setText(getTimeString(mCurrentPosition));
                            //Show the full duration of the song
                            activityPlayerBinding.fullTimer.setText(getTimeString(finalLength));
                            mMediaPlayer.setOnCompletionListener(mCompletionListener);
                            activityPlayerBinding.seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                                @Override
                                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                    // Only drags by the user seek. The loop's own setProgress
                                    // calls arrive with fromUser false, so they never feed back
                                    // into seekTo.
                                    if (mMediaPlayer != null && fromUser) {
                                        mMediaPlayer.seekTo(progress);
                                    }
                                }

                                @Override
                                public void onStartTrackingTouch(SeekBar seekBar) {

                                }

                                @Override
                                public void onStopTrackingTouch(SeekBar seekBar) {

                                }
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Reposts itself every 10 ms until the next song or onDestroy removes it. The
                    // null check above keeps a released or missing player from stopping the loop.
                    mHandler.postDelayed(this, 10);
                }
            };
            // The first pass runs at once, so the seekbar and timers show before the first 10 ms
            // repost.
            mRunnable.run();
            // startService acts only while serviceState is false, so only the first song of the
            // session starts the service.
            startService();
            checkMute();
        }
    }

    /**
     * In shuffle mode, playMusic plays a random index and the method returns early. Otherwise
     * goNextSong starts the next player directly, without playMusic. The seekbar loop already
     * running then picks up that player, because it reads mMediaPlayer on every pass.
     */
    public void forward(View view) {
        if (myFavoriteSongs.size() > 0) {
            if (isShuffle) {
                currentPosition = getRandomInt();
                Log.d(TAG, "forwardcurrentPositionSh: " + currentPosition + myFavoriteSongs.get(currentPosition).getTitle());
                playMusic();
                getLyrics(myFavoriteSongs.get(currentPosition).getName());
                return;
            }
            // goNextSong does nothing when there is no player, and the lines below then act on the
            // unchanged current song.
            goNextSong();
            getLyrics(myFavoriteSongs.get(currentPosition).getName());
            adapter.setPlayedSong(myFavoriteSongs.get(currentPosition));
            Log.d(TAG, "forward:currentPosition " + currentPosition + myFavoriteSongs.get(currentPosition).getTitle());
            activityPlayerBinding.btnPlay.setVisibility(View.GONE);
            activityPlayerBinding.btnPause.setVisibility(View.VISIBLE);
            activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);

        }
        // Applies isMute to the player that goNextSong created.
        checkMute();
    }

    /**
     * Works like forward, except that after goPreSong starts the previous song, playMusic replaces
     * that player with a new one for the same index, with focus and a fresh seekbar loop.
     */
    public void backforward(View view) {
        if (myFavoriteSongs.size() > 0) {
            if (isShuffle) {
                currentPosition = getRandomInt();
                Log.d(TAG, "forwardcurrentPositionSh: " + currentPosition + myFavoriteSongs.get(currentPosition).getTitle());
                playMusic();
                getLyrics(myFavoriteSongs.get(currentPosition).getName());
                return;
            }
            goPreSong();
            getLyrics(myFavoriteSongs.get(currentPosition).getName());
            adapter.setPlayedSong(myFavoriteSongs.get(currentPosition));
            Log.d(TAG, "backforward: currentPosition" + currentPosition + myFavoriteSongs.get(currentPosition).getTitle());
            activityPlayerBinding.btnPlay.setVisibility(View.GONE);
            activityPlayerBinding.btnPause.setVisibility(View.VISIBLE);
            activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_pause);
            playMusic();
        }
        checkMute();
    }

    //Cycles between repeat one, shuffle and normal playback
    public void randomPlay(View view) {
        // Three presses bring the cycle back to the start. At 0 it sets repeat-one and becomes 1,
        // at 1 it sets shuffle and becomes 2, and at 2 the default case clears both flags and
        // resets to 0.
        switch (int_click){
            case 0:
                activityPlayerBinding.btnRandom.setImageResource(R.drawable.ic_repeat_one);
                isRepeatOne = true;
                isShuffle = false;
                int_click++;
                Toast.makeText(this, R.string.auto, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                activityPlayerBinding.btnRandom.setImageResource(R.drawable.ic_random);
                isShuffle = true;
                isRepeatOne = false;
                int_click++;
                Toast.makeText(this, R.string.random, Toast.LENGTH_SHORT).show();
                break;
            default:
                activityPlayerBinding.btnRandom.setImageResource(R.drawable.ic_repeat_all);
                isRepeatOne = false;
                isShuffle = false;
                int_click = 0;
                Toast.makeText(this, R.string.normal, Toast.LENGTH_SHORT).show();
                break;
        }

    }

    /**
     * OnExit Dailog dailog.
     */

    private void onExitApp() {
        // The exit dialog is built from R.layout.exit_dialog with findViewById, and its window
        // background is made transparent.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.exit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        LinearLayout btn_rate = dialog.findViewById(R.id.btn_rate);
        LinearLayout pub = dialog.findViewById(R.id.pub_btn);
        LinearLayout btn_minimise = dialog.findViewById(R.id.btn_minimise);
        LinearLayout btn_exit = dialog.findViewById(R.id.btn_exit);
        LinearLayout btn_home = dialog.findViewById(R.id.btn_home);
        //Text Views
        TextView txt_exit = dialog.findViewById(R.id.txt_exit);

        // The pub button is hidden when isAppInstalled finds dqPackage.
        if (isAppInstalled(getApplicationContext(), dqPackage)) {
            pub.setVisibility(View.GONE);
        }
        pub.setOnClickListener(view -> startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getResources().getString(R.string.pub_link)))));

        // Visible Minimise button if service is running ...
        if (serviceState) {
            txt_exit.setText(R.string.Exit);
            btn_minimise.setVisibility(View.VISIBLE);
        } else {
            btn_minimise.setVisibility(View.GONE);
            txt_exit.setText(R.string.yes);
        }
        dialog.show();

        // Rate opens the page and then dismisses the dialog.
        btn_rate.setOnClickListener(view -> {
            openFacebookApp();
            dialog.dismiss();
        });

        // Home stops playback and the service, opens menuActivity with a fade, and finishes this
        // screen. onDestroy then finds serviceState already false.
        btn_home.setOnClickListener(view -> {
            Intent forward = new Intent(FavoriteActivity.this, menuActivity.class);
            StopAndClose(view);
            dialog.dismiss();
            startActivity(forward);
            overridePendingTransition(R.anim.fadein, R.anim.fadeout);
            finish();
        });
        btn_minimise.setOnClickListener(view -> {
            minimizeApp(view);
            dialog.dismiss();
        });
        // finishAffinity closes this activity and those below it with the same affinity, and then
        // System.exit ends the process.
        btn_exit.setOnClickListener(view -> {
            StopAndClose(view);
            dialog.dismiss();
            finishAffinity();
            System.exit(0);
        });
    }

    public void openFacebookApp() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/ExamplePage")));
        }
    }

    /**
     * Reads the stored session count, 0 when it is absent. The editor makes no changes before
     * apply.
     */
    public void GetSESSION() {
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences(preferanceRate, MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        session = sharedPreferences.getInt("session", 0);
        editor.apply();
    }

    /**
     * Stop playback and the Music Player service.
     */
    public void StopAndClose(View view) {
        // Does the same pause and rewind as stopMusic, without the ad request, and then stops the
        // service.
        activityPlayerBinding.btnPlay.setVisibility(View.VISIBLE);
        activityPlayerBinding.btnPause.setVisibility(View.GONE);
        if (mMediaPlayer != null) {
            mMediaPlayer.pause();
            mMediaPlayer.seekTo(0);
        }
        activityPlayerBinding.seekbar.setProgress(0);
        activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_off);
        activityPlayerBinding.singerImg.setImageResource(R.drawable.singer_stop);
        stopService();
    }

    /**
     * Overloads Context.stopService(Intent). This version stops ExampleService only when
     * serviceState is true, and it clears the flag first, so repeated calls do nothing.
     */
    public void stopService() {
        if (serviceState) {
            serviceState = false;
            final Intent musicPlayerService = new Intent(this, ExampleService.class);
            stopService(musicPlayerService);
        }
    }

    /*Minimising App if Service is running ..*/
    public void minimizeApp(View view) {

        // Brings the home screen to the front in a new task. This activity and the service keep
        // running behind it.
        Intent main = new Intent(Intent.ACTION_MAIN);

        main.addCategory(Intent.CATEGORY_HOME);

        main.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        startActivity(main);
    }

    /**
     * @return formated time .. [mm:ss] ..
     */
    public String getTimeString(long millis) {
        // The modulo drops whole hours. For example, 3,725,000 ms is 1 h 2 min 5 s and gives
        // 02:05. String.format uses the default locale.
        StringBuffer buf = new StringBuffer();

        int minutes = (int) ((millis % (1000 * 60 * 60)) / (1000 * 60));
        int seconds = (int) (((millis % (1000 * 60 * 60)) % (1000 * 60)) / 1000);

        buf
                .append(String.format("%02d", minutes))
                .append(":")
                .append(String.format("%02d", seconds));

        return buf.toString();
    }


    /**
     * This method starts Music plyer service in FORGROUND..
     */
    public void startService() {
        // Acts only while serviceState is false. Besides starting the service, it posts mRunnable
        // on mHandler after 10 ms.
        if (!serviceState) {

            serviceState = true;
            mHandler.postDelayed(mRunnable, 10);
            Intent musicPlayerService = new Intent(this, ExampleService.class);
            // Uses startForegroundService on API 26 and above and plain startService below.
            ContextCompat.startForegroundService(this, musicPlayerService);
        }
    }


    /**
     * Acts only when a player exists. It wraps from the last index to 0, so with 3 songs index 2
     * goes to 0. The new player is started with the application context and without an audio focus
     * request.
     */
    private void goNextSong() {
        if (mMediaPlayer != null) {
            activityPlayerBinding.btnPlay.setImageResource(R.drawable.ic_pause);
            if (currentPosition < myFavoriteSongs.size() - 1) {
                currentPosition++;
            } else {
                currentPosition = 0;
            }
            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            releaseMediaPlayer();
            mMediaPlayer = MediaPlayer.create(getApplicationContext(), myFavoriteSongs.get(currentPosition).getAudioResourceId());
            mMediaPlayer.start();
            scrollCurrentSongUp();
        }
    }

    /**
     * Stops at index 0 instead of wrapping, so at index 0 the same song restarts. Unlike
     * goNextSong, it runs with or without a player.
     */
    private void goPreSong() {
        if (mMediaPlayer != null) {
            activityPlayerBinding.btnPlay.setImageResource(R.drawable.ic_pause);
        }
        if (currentPosition > 0) {
            currentPosition--;
        }
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
        }
        releaseMediaPlayer();
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), myFavoriteSongs.get(currentPosition).getAudioResourceId());
        mMediaPlayer.start();
        scrollCurrentSongUp();
    }


    /**
     * Stops the service, removes the seekbar loop, then stops and releases the player, which also
     * abandons focus. Clearing the music stream's mute comes last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopService();
        if (mHandler != null) mHandler.removeCallbacks(mRunnable);
        if (mMediaPlayer != null) {
            if (mMediaPlayer.isPlaying())
                mMediaPlayer.stop();
            releaseMediaPlayer();
        }
        AudioManager amanager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        amanager.setStreamMute(AudioManager.STREAM_MUSIC, false);
    }


    /**
     * Returns a uniform index in [0, size), which may repeat the current song. It needs a
     * non-empty list, because nextInt(0) throws.
     */
    private int getRandomInt() {
        Random rand = new Random();
        return rand.nextInt(myFavoriteSongs.size());
    }

    /**
     * SNAP_TO_END scrolls until the target row sits at the list's bottom edge. The target is an
     * index in myFavoriteSongs.
     */
    private void scrollCurrentSongUp() {
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(this) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_END;
            }
        };
        smoothScroller.setTargetPosition(currentPosition);
        activityPlayerBinding.rvSong.getLayoutManager().startSmoothScroll(smoothScroller);
    }

    /**
     * Keeps the songs whose lower-cased title contains the lower-cased text, using the default
     * locale. Only the adapter's list changes, and myFavoriteSongs stays whole.
     */
    private void filter(String text) {
        ArrayList<Song> filteredList = new ArrayList<>();
        for (Song item : myFavoriteSongs) {
            if (item.getTitle().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        adapter.filterList(filteredList);
    }


    /**
     * Each call requests an interstitial and replaces the listener. The listener shows the ad as
     * soon as it is ready.
     */
    private void loadIntersialAd() {
        Log.d(TAG, "load LoadInterstitialAds: wasn't ready yet");
        IronSource.loadInterstitial();

        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdReady");
                IronSource.showInterstitial();
            }

            @Override
            public void onInterstitialAdLoadFailed(IronSourceError ironSourceError) {
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdLoadFailed");
            }

            @Override
            public void onInterstitialAdOpened() {
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdOpened");
            }

            // After the ad closes, the current song is left paused either way. With no player, a
            // new one is created paused. Otherwise the player is rebuilt from the start, started
            // and paused at once, so the song goes back to its beginning.
            @Override
            public void onInterstitialAdClosed() {
                if (mMediaPlayer == null) {
                    Log.i(TAG, "aa gya dismissed null player");
                    mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
                    mMediaPlayer.pause();

                    activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_play);
                    activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_pause);
                } else {
                    try {
                        releaseMediaPlayer();
                        mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
                        mMediaPlayer.start();
                        Log.i(TAG, "aa gya dismissed not null player");
                        if (mMediaPlayer.isPlaying()) {
                            mMediaPlayer.pause();
                        }
                        activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_play);
                        activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_pause);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onInterstitialAdShowFailed(IronSourceError ironSourceError) {
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdShowFailed");
            }

            @Override
            public void onInterstitialAdClicked() {
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdClicked");
            }

            // While the ad is showing, the player is paused. A player that was not playing is
            // first replaced by a new one at the start of the current song.
            @Override
            public void onInterstitialAdShowSucceeded() {
                boolean playing = mMediaPlayer != null && mMediaPlayer.isPlaying();
                Log.i(TAG, "aa gya ad showing: " + playing);
                if (!playing) {
                    releaseMediaPlayer();
                    mMediaPlayer = MediaPlayer.create(FavoriteActivity.this, myFavoriteSongs.get(currentPosition).getAudioResourceId());
                }

                mMediaPlayer.pause();
                activityPlayerBinding.btnPause.setImageResource(R.drawable.ic_play);
                activityPlayerBinding.equalizer.setImageResource(R.drawable.eq_pause);
                Log.i(TAG, "The ad LoadInterstitialAds:onInterstitialAdShowSucceeded");
            }
        });
    }

}
