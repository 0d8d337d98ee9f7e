/*
 * Shows a list of bundled songs and plays the tapped one from app resources, while a dialog panel
 * records the microphone to a 3GP file under external storage and plays it back. A list tap goes
 * through managerOfSound, which swaps the song player mp, starts it and restarts a Timer that
 * advances the seek bar; btnPlay then pauses or resumes mp. The panel's four buttons and btnPlay
 * all route through onClick, which enables and disables the panel buttons so that start, stop,
 * play and stop-playing follow that order. Recording needs storage and microphone permissions,
 * requested on a start press that lacks them, and an interstitial ad is loaded lazily and shown
 * around stopping a recording.
 */
package com.music.dangdutkaraokeoffline;

import static android.Manifest.permission.RECORD_AUDIO;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Playlist screen. It plays the bundled songs through mp with a progress bar, records the
 * microphone to a file and plays that file back through mediaPlayer, and shows interstitial ads.
 * The screen keeps two sets of audio state: mediaPlayer, mediaRecorder and mp for song playback,
 * and recorder, player, recording, playing and outfile for voice recording.
 */
public class PlaylistActivity extends Activity implements View.OnClickListener {

    /**
     * Request code sent with the permission request; onRequestPermissionsResult acts only on a
     * result that carries this code back.
     */
    public static final int RequestPermissionCode = 1;
    /**
     * Player for the last recording, made anew on each press of button3 and released on the next
     * press, by button4 or in onDestroy; null until the first playback.
     */
    MediaPlayer mediaPlayer ;
    /**
     * Recorder for the microphone, rebuilt by MediaRecorderReady before each recording and after
     * button4; null until then, which onDestroy checks.
     */
    MediaRecorder mediaRecorder ;
    Button buttonStart, buttonStop, buttonPlayLastRecordAudio, buttonStopPlayingRecording ;
    /**
     * Source of letters for CreateRandomAudioFileName; it is set in onCreate, so that method must
     * not run before it.
     */
    Random random ;
    /**
     * Recording panel, shown after each list tap on top of the song that has just started.
     */
    Dialog dialog;
    public static final String PREFS_NAME = "MyPrefsFile1";
    public CheckBox dontShowAgain;
    /**
     * Frame animation taken from the background of anim, run only while the window has focus.
     */
    AnimationDrawable animAnimation;
    AnimationDrawable animAnimation2;
    ScrollView scw;
    LinearLayout mainLayout;
    LinearLayout mainLayout2;
    ListView list;
    ListView list1;
    ListView list2;
    ImageView anim2;
    ImageView anim;
    /**
     * Song progress bar; each Timer tick adds one step to it while pause is false.
     */
    private SeekBar mBar;
    private TextView resultView;
    private ImageButton btnPlay;
    /**
     * Current tick task of the progress timer, replaced for each new song.
     */
    private TimerTask task;
    private AdView mAdView;
    /**
     * Interstitial ad, created on the first getInterstitialAd call and reused by every later call.
     */
    private InterstitialAd mInterstitialAd;
    WebView webView01;

    /**
     * Row titles shown by the list. The songs array in onCreate lists the song keys in this same
     * order, so row i plays song i and the two must be edited together.
     */
    String[] itemname = {"Ani ",
            "Air Mata Darah ",
            "Bahtera Cinta ",
            "Dingin ",
            "Asam Di Gunung Garam Di Laut ",
            "Birunya Cinta ",
            "Benang Biru ",
            "Doa Suci ",
            "Awan Kelabu ",
            "Bekas Pacar ",
            "Kandas ",
            "Bola",
            "Bukan Tak Mampu ",
            "Goyah ",
            "Cinta Hitam ",
            "Gala Gala ",
            "Gubug Bambu ",
            "Keramat ",
            "Cincin Putih ",
            "Isrti Salehah ",
            "Kehilangan ",
            "Gadis Malaysia ",
            "Kopi Susu ",
            "Debu Debu Jalan ",
            "Gita Cinta ",
            "Layang Kangen ",
            "Kerinduan ",
            "Kawula Muda ",
            "Maya ",
            "Yang Terrsayang ",
            "Banyu Langit ",
            "Mandul ",
            "mundur_alon_alon ",
            "Aku Di Barat Engkau Di Timur ",
            "Api Asmara ",
            "Pantun Cinta ",
            "Menunggu ",
            "Ampunilah ",
            "Rahmat Illahi ",
            "Terlalu Mahal ",
            "Roda Kehidupan ",
            "Satu Hati ",
            "Rujuk ",
            "Titip Cinta ",
            "Piano ",
            "Secangkir Kopi ",
            "Rembulan Bersinar Lagi ",
            "Sisa Sisa Cinta ",
            "Rena Rena ",
            "Tak Berdaya ",
            "lilin lilin Putih ",
            "Sahabat ",
            "Bojo Galak ",
            "Memori Berkasih",
            "Jera ",
            "Kau Tercipta Bukan Untukku",
            "Terlena ",
            "Kupuja Puja ",
            "Rembulan Malam  ",
            "Sayang ",
            "Kegagalan Cinta ",
    };
    /**
     * Second text for each row, one blank entry per title, handed to CustomListAdapter together
     * with the titles.
     */
    String[] itemname1 = {" ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
            " ",
    };

    /**
     * Row icons, handed to CustomListAdapter together with the two text arrays.
     */
    Integer[] imgid = {
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.play_t,
            R.drawable.iconlist2,
    };

    /**
     * The activity itself, kept as a field so the Dialog in onCreate can be built with it.
     */
    final Context context = this;


    /**
     * The song player. It is null until the first song is chosen and is replaced each time
     * managerOfSound runs. Starts as null, so any use must check for null until playback has begun.
     */
    MediaPlayer mp = null;


    /**
     * Song keys. managerOfSound compares them with ==, so a key matches only when the very same
     * String object is passed, as the songs array in onCreate does; the text itself is never read.
     * Equal literals are interned into one object, so two keys given the same text would both
     * match whichever of their branches comes first, and each key must keep distinct text.
     */
    String ani="ani!";
    String air_mata_darah = "air_mata_darah!";
    String bahtera_cinta = "bahtera_cinta.mp3!";
    String dingin = "dingin!";
    String asam_di_gunung_garam_di_laut ="asam_di_gunung_garam_di_laut.mp3 !";
    String birunya_cinta = "birunya_cinta!";
    String benang_biru="benang_biru!";
    String doa_suci="doa_suci !";
    String awan_kelabu="awan_kelabu!";
    String bekas_pacar ="bekas_pacar !";
    String kandas ="kandas !";
    String bola="bola !";
    String bukan_tak_mampu="bukan_tak_mampu!";
    String goyah ="goyah !";
    String cinta_hitam ="cinta_hitam !";
    String gala_gala ="gala_gala !";
    String gubuk_bambu ="gubuk_bambu !";
    String keramat ="keramat !";
    String cincin_putih ="cincin_putih !";
    String istri_salehah ="istri_salehah !";
    String kehilangan ="kehilangan !";
    String gadis_malaysia ="gadis_malaysia !";
    String kopi_susu ="kopi_susu !";
    String debu_debu_jalan ="debu_debu_jalan !";
    String gita_cinta ="gita_cinta !";
    String layang_kangen ="layang_kangen !";
    String kerinduan="kerinduan!";
    String kawula_muda ="kawula_muda !";
    String maya="maya !";
    String yang_tersayang ="yang_tersayang  !";
    String banyu_langit = "banyu_langit.mp3!";
    String mandul ="mandul !";
    String mundur_alon_alon ="mundur_alon_alon !";
    String aku_di_barat_engkau_di_timur = "aku_di_barat_engkau_di_timur.mp3!";
    String api_asmara="api_asmara!";
    String pantun_cinta = "pantun_cinta!";
    String menunggu ="menunggu !";
    String ampunilah = "ampunilah.mp3!";
    String rahmat_illahi= "rahmat_illahi!";
    String terlalu_mahal="terlalu_mahal!";
    String roda_kehidupan="roda_kehidupan !";
    String satu_hati="satu_hati!";
    String rujuk="rujuk!";
    String titip_cinta ="titip_cinta !";
    String piano ="piano !";
    String secangkir_kopi ="secangkir_kopi !";
    String rembulan_bersinar_lagi ="rembulan_bersinar_lagi !";
    String sisa_sisa_cinta ="sisa_sisa_cinta !";
    String rena_rena ="rena_rena !";
    String tak_berdaya =  "tak_berdaya  !";
    String lilin_lilin_putih ="lilin_lilin_putih !";
    String sahabat ="sahabat !";
    String bojo_galak="bojo_galak!";
    String memori_berkasih = "memori_berkasih.mp3 !";
    String jera="jera!";
    String kau_tercipta_bukan_untukku = "kau_tercipta_bukan_untukku.mp3 !";
    String terlena ="terlena !";
    String kupuja_puja="kupuja_puja!";
    String rembulan_malam="rembulan_malam!";
    String sayang ="sayang !";
    String kegagalan_cinta="kegagalan_cinta.mp3 !";
    /**
     * Created with the activity, so never null, and released in onDestroy; the panel itself works
     * through mediaRecorder and mediaPlayer.
     */
    private MediaRecorder recorder = new MediaRecorder();
    private MediaPlayer player = new MediaPlayer();
    private boolean recording = false;
    private boolean playing = false;
    private File outfile = null;
    public static  String vfilepath;
    /**
     * Path of the latest recording, set on each start press before MediaRecorderReady reads it. It
     * stays null until then; button3, which plays it, is enabled only after a stop.
     */
    String AudioSavePathInDevice = null;
    /**
     * The 16 letters that CreateRandomAudioFileName draws from.
     */
    String RandomAudioFileName = "ABCDEFGHIJKLMNOP";
    /**
     * True while the song is paused by btnPlay; timer ticks leave the bar alone while it is set,
     * and a new song clears it.
     */
    private boolean pause = false;
    /**
     * Ticks counted for the current song, set back to 0 when a new song starts; it is read and
     * changed only on the UI thread through mBar.post.
     */
    int progress = 0;
    /**
     * Progress timer of the current song; null until the first song, cancelled when the next one
     * starts.
     */
    private Timer timer = null;

    /**
     * Builds the song list and the recording panel and wires every click to managerOfSound or
     * onClick; nothing plays until a row is tapped.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playlist);

        list = findViewById(R.id.list);
        list.setAdapter(new CustomListAdapter(this, itemname, itemname1, imgid));
        // The song fields in the order of itemname, so row i plays song i.
        final String[] songs = {ani, air_mata_darah, bahtera_cinta, dingin, asam_di_gunung_garam_di_laut,
                birunya_cinta, benang_biru, doa_suci, awan_kelabu, bekas_pacar, kandas, bola,
                bukan_tak_mampu, goyah, cinta_hitam, gala_gala, gubuk_bambu, keramat, cincin_putih,
                istri_salehah, kehilangan, gadis_malaysia, kopi_susu, debu_debu_jalan, gita_cinta,
                layang_kangen, kerinduan, kawula_muda, maya, yang_tersayang, banyu_langit, mandul,
                mundur_alon_alon, aku_di_barat_engkau_di_timur, api_asmara, pantun_cinta, menunggu,
                ampunilah, rahmat_illahi, terlalu_mahal, roda_kehidupan, satu_hati, rujuk, titip_cinta,
                piano, secangkir_kopi, rembulan_bersinar_lagi, sisa_sisa_cinta, rena_rena, tak_berdaya,
                lilin_lilin_putih, sahabat, bojo_galak, memori_berkasih, jera, kau_tercipta_bukan_untukku,
                terlena, kupuja_puja, rembulan_malam, sayang, kegagalan_cinta};
        // The dialog field is assigned further down, but a click can only arrive after onCreate
        // returns, so dialog.show() finds it set.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes songs, which holds one key per title row.
                managerOfSound(songs[position]);
                dialog.show();
            }
        });
        mBar = findViewById(R.id.mBar);
        btnPlay = findViewById(R.id.btnPlay);
        btnPlay.setOnClickListener(this);
        anim = findViewById(R.id.anim);
        // The background of anim must be an AnimationDrawable or this cast throws; the animation
        // itself is started in onWindowFocusChanged.
        animAnimation = (AnimationDrawable) anim.getBackground();

        // The recording panel: its four buttons are handled in onClick.
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_record);
        resultView = dialog.findViewById(R.id.resultView);
        buttonStart = dialog.findViewById(R.id.button);
        buttonStop = dialog.findViewById(R.id.button2);
        buttonPlayLastRecordAudio = dialog.findViewById(R.id.button3);
        buttonStopPlayingRecording = dialog.findViewById(R.id.button4);
        buttonStart.setOnClickListener(this);
        buttonStop.setOnClickListener(this);
        buttonPlayLastRecordAudio.setOnClickListener(this);
        buttonStopPlayingRecording.setOnClickListener(this);
        // Only start is enabled at first: stop, play and stop-playing all need a recording that
        // has begun or ended.
        buttonStop.setEnabled(false);
        buttonPlayLastRecordAudio.setEnabled(false);
        buttonStopPlayingRecording.setEnabled(false);

        random = new Random();
    }

/**
 * Creates a new ad, sets a listener that shows it as soon as it has loaded, and starts the load.
 * isLoaded stays false until onAdLoaded runs. Shares its lock with getInterstitialAd, so two calls
 * there can't both create an ad.
 */
public synchronized void loadInterstitialAd() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Toast.makeText(PlaylistActivity.this, "onAdLoaded()", Toast.LENGTH_SHORT).show();
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
            @Override
            public void onAdFailedToLoad(int errorCode) {
                super.onAdFailedToLoad(errorCode);
                Toast.makeText(PlaylistActivity.this, "onAdFailedToLoad()", Toast.LENGTH_SHORT).show();
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }
    /**
     * Returns the ad, creating it and starting its load only on the first call; later calls get
     * the same object whether or not it has loaded yet.
     */
    public synchronized InterstitialAd getInterstitialAd() {
        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }
        return mInterstitialAd;
    }
    /**
     * Dispatches on the view id of the four panel buttons and btnPlay; the enabled states set in
     * each case keep the panel moving through start, stop, play and stop-playing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button:
                // Recording needs both storage and microphone permission; without them this press
                // only asks, and the user has to press start again once they are granted.
                if(checkPermission()) {
                    // The name is built from the current time as day, short month name, year, hour
                    // from 1 to 24, minute and second joined by underscores, so names are unique
                    // only to the second and the month text follows the default locale.
                    String audioFileName=new SimpleDateFormat("dd_MMM_yyyy_kk_mm_ss").format(new Date());
                    audioFileName=audioFileName+".3gp";
                    // Recordings go to an AudioCS folder under the external storage root, which is
                    // made here if it isn't there yet.
                    String audioFolderPath=Environment.getExternalStorageDirectory().getAbsolutePath()+ "/AudioCS/";
                    File pF=new File(audioFolderPath);
                    if(!pF.exists()){
                        System.out.println("pF not exist");
                        pF.mkdirs();
                    }
                    if(pF.exists()){
                        System.out.println("pF  exist");
                    }
                    AudioSavePathInDevice =
                            audioFolderPath + audioFileName ;
                    // Must come after the path is set, since MediaRecorderReady passes
                    // AudioSavePathInDevice to setOutputFile.
                    MediaRecorderReady();
                    try {
                        // prepare has to succeed before start; either call can throw, which the
                        // catch below handles.
                        mediaRecorder.prepare();
                        mediaRecorder.start();
                    } catch (IllegalStateException | IOException e) {
                        // Nothing is recording, so the panel stays as it was and says so.
                        e.printStackTrace();
                        mediaRecorder.release();
                        Toast.makeText(PlaylistActivity.this, "Recording Failed",
                                Toast.LENGTH_LONG).show();
                        break;
                    }
                    // Reached only once recording has started; start is locked so a second
                    // recording can't begin on top of this one, and stop is offered.
                    buttonStart.setEnabled(false);
                    buttonStop.setEnabled(true);
                    resultView.setText("Merekam");
                    Toast.makeText(PlaylistActivity.this, "Recording started",
                            Toast.LENGTH_LONG).show();
                } else {
                    requestPermission();
                }
                break;

            case R.id.button2:
                //end Record rekaman
                mediaRecorder.stop();
                mediaRecorder.release();
                // After a stop, start and play are offered and both stop buttons are locked.
                buttonStop.setEnabled(false);
                buttonPlayLastRecordAudio.setEnabled(true);
                buttonStart.setEnabled(true);
                buttonStopPlayingRecording.setEnabled(false);
                Toast.makeText(PlaylistActivity.this, "Recording Completed",
                        Toast.LENGTH_LONG).show();
                YoYo.with(Techniques.BounceIn) .duration(30)
                        .playOn(dialog.findViewById(R.id.button2));
                resultView.setText("Berhenti Rekam");
                //iklan exit ketika merekam
                InterstitialAd mInterstitialAd = getInterstitialAd();
                if (mInterstitialAd.isLoaded()) {
                    // Replaces the listener that showed the ad on load; closing the ad sets the
                    // panel to the same states already set above.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdClosed() {
                            super.onAdClosed();
                            buttonStop.setEnabled(false);
                            buttonPlayLastRecordAudio.setEnabled(true);
                            buttonStart.setEnabled(true);
                            buttonStopPlayingRecording.setEnabled(false);
                        }
                    });
                    mInterstitialAd.show();
                }else{
                    buttonStop.setEnabled(false);
                    buttonPlayLastRecordAudio.setEnabled(true);
                    buttonStart.setEnabled(true);
                    buttonStopPlayingRecording.setEnabled(false);
                }
                break;
            //putar hasil rekaman
            case R.id.button3:
                // While the recording plays, start and stop are locked and stop-playing is
                // offered.
                buttonStop.setEnabled(false);
                buttonStart.setEnabled(false);
                buttonStopPlayingRecording.setEnabled(true);

                // A new player is made for each playback of the last recording, which is read from
                // AudioSavePathInDevice. The player of the playback before is released first.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new MediaPlayer();
                try {
                    // Reads the file written by the last recording; button3 is enabled only after
                    // a stop, so the path has been set.
                    mediaPlayer.setDataSource(AudioSavePathInDevice);
                    mediaPlayer.prepare();
                } catch (IOException e) {
                    // The file can't be played, so the panel goes back to idle and says so.
                    e.printStackTrace();
                    buttonStart.setEnabled(true);
                    buttonStopPlayingRecording.setEnabled(false);
                    Toast.makeText(PlaylistActivity.this, "Playing Failed",
                            Toast.LENGTH_LONG).show();
                    break;
                }

                mediaPlayer.start();
                Toast.makeText(PlaylistActivity.this, "Recording Playing",
                        Toast.LENGTH_LONG).show();
                YoYo.with(Techniques.BounceIn) .duration(30)
                        .playOn(dialog.findViewById(R.id.button3));
                resultView.setText("Putar Rekam");


                //--------------------------------------------------
                //text info file rekam dan tersimpan
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultView.setText("File tersimpan :" + AudioSavePathInDevice);
                        resultView.setTextSize(10);
                    }
                }, 500);

                //--------------------------------------------------

            // btnPlay runs only this play/pause toggle. The button3 case falls through into it to
            // pause the song under the recording; only btnPlay resumes it.
            case R.id.btnPlay:
                    // mp is null until a row is tapped, so the toggle does nothing before the
                    // first song. Pausing sets pause, which makes the timer ticks leave the bar
                    // where it is.
                    if (mp != null && mp.isPlaying()) {
                        if (mp != null) {
                            mp.pause();
                            btnPlay.setImageResource(R.drawable.btn_play);
                            pause=true;
                        }
                    } else {
                        if (mp != null && v.getId() == R.id.btnPlay) {
                            // Resuming clears pause, so the bar carries on from the step where it
                            // stopped.
                            pause=false;
                            mp.start();
                            btnPlay.setImageResource(R.drawable.btn_pause);
                        }
                    }


                break;
            case R.id.button4:

                // Back to idle: start and play are offered and both stop buttons are locked.
                buttonStop.setEnabled(false);
                buttonStart.setEnabled(true);
                buttonStopPlayingRecording.setEnabled(false);
                buttonPlayLastRecordAudio.setEnabled(true);

                // The playback player is stopped and released, then MediaRecorderReady builds a
                // fresh recorder aimed at the last recording's path.
                if(mediaPlayer != null){
                    mediaPlayer.stop();
                    mediaPlayer.release();
                    MediaRecorderReady();
                }
                resultView.setText("Berehenti Putar");
                resultView.setTextSize(18);
                YoYo.with(Techniques.BounceIn) .duration(30)
                .playOn(dialog.findViewById(R.id.button4));
                // Five seconds later the status text returns to the idle title, whatever the panel
                // is doing by then.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        resultView.setText("Karaoke");
                    }
                }, 5000);

                break;
        }
    }

    /**
     * Builds a new recorder for AudioSavePathInDevice with microphone input, a 3GP container and
     * AMR narrowband audio. The calls keep the order MediaRecorder needs, source before format and
     * format before encoder and output file; the caller still has to prepare and start it.
     */
    public void MediaRecorderReady(){
        mediaRecorder=new MediaRecorder();
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        mediaRecorder.setOutputFile(AudioSavePathInDevice);
    }
    /**
     * Returns length letters, each picked at random from the 16 in RandomAudioFileName; a length
     * of 4 could give KAPD. A negative length makes the StringBuilder constructor throw.
     */
    public String CreateRandomAudioFileName(int length){
        StringBuilder stringBuilder = new StringBuilder( length );
        int i = 0 ;
        while(i < length ) {
            stringBuilder.append(RandomAudioFileName.
                    charAt(random.nextInt(RandomAudioFileName.length())));

            i++ ;
        }
        return stringBuilder.toString();
    }
    /**
     * Asks for storage and microphone permission together; the answer arrives in
     * onRequestPermissionsResult with RequestPermissionCode, its results in this same order.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(PlaylistActivity.this, new
                String[]{WRITE_EXTERNAL_STORAGE, RECORD_AUDIO}, RequestPermissionCode);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        switch (requestCode) {
            case RequestPermissionCode:
                // An empty result means the request was cancelled, and nothing is shown.
                if (grantResults.length> 0) {
                    // Indexes follow the order of requestPermission: 0 is storage and 1 is the
                    // microphone. The toast only reports the outcome; recording begins on the next
                    // press of start.
                    boolean StoragePermission = grantResults[0] ==
                            PackageManager.PERMISSION_GRANTED;
                    boolean RecordPermission = grantResults[1] ==
                            PackageManager.PERMISSION_GRANTED;
                    if (StoragePermission && RecordPermission) {
                        Toast.makeText(PlaylistActivity.this, "Permission Granted",
                                Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(PlaylistActivity.this,"Permission Denied",Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }
    /**
     * True only when both permissions the recording needs are granted.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(getApplicationContext(),
                WRITE_EXTERNAL_STORAGE);
        int result1 = ContextCompat.checkSelfPermission(getApplicationContext(),
                RECORD_AUDIO);
        return result == PackageManager.PERMISSION_GRANTED &&
                result1 == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Plays the song for a key from the songs array: the old player is reset and released, a new
     * one is made from the matching raw resource and started, and the progress bar and the btnPlay
     * icon are set up for it.
     */
    protected void managerOfSound(String theText){
        if (mp != null) {
            mp.reset();
            mp.release();
        }
        // Keys are matched by identity, as the comment on the key fields explains; each branch
        // maps one key to its raw resource.
        if (theText == ani) {
            mp = MediaPlayer.create(this, R.raw.ani);
        } else if (theText == air_mata_darah) {
            mp = MediaPlayer.create(this, R.raw.air_mata_darah);
        }else if (theText == bahtera_cinta) {
            mp = MediaPlayer.create(this, R.raw.bahtera_cinta);
        }else if (theText == dingin) {
            mp = MediaPlayer.create(this, R.raw.dingin);
        }else if (theText == asam_di_gunung_garam_di_laut) {
            mp = MediaPlayer.create(this, R.raw.asam_di_gunung_garam_di_laut);
        }else if (theText == birunya_cinta) {
            mp = MediaPlayer.create(this, R.raw.birunya_cinta);
        }else if (theText == benang_biru) {
            mp = MediaPlayer.create(this, R.raw.benang_biru);
        }else if (theText == doa_suci) {
            mp = MediaPlayer.create(this, R.raw.doa_suci);
        }else if (theText == awan_kelabu) {
            mp = MediaPlayer.create(this, R.raw.awan_kelabu);
        }else if (theText == bekas_pacar) {
            mp = MediaPlayer.create(this, R.raw.bekas_pacar);
        }else if (theText == kandas) {
            mp = MediaPlayer.create(this, R.raw.kandas);

        }else if (theText == bola) {
            mp = MediaPlayer.create(this, R.raw.bola);
        }else if (theText == bukan_tak_mampu) {
            mp = MediaPlayer.create(this, R.raw.bukan_tak_mampu);
        }else if (theText == goyah) {
            mp = MediaPlayer.create(this, R.raw.goyah);
        }else if (theText == cinta_hitam) {
            mp = MediaPlayer.create(this, R.raw.cinta_hitam);
        }else if (theText == gala_gala) {
            mp = MediaPlayer.create(this, R.raw.gala_gala);
        }else if (theText == gubuk_bambu) {
            mp = MediaPlayer.create(this, R.raw.gubuk_bambu);
        }else if (theText == keramat) {
            mp = MediaPlayer.create(this, R.raw.keramat);
        }else if (theText == cincin_putih) {
            mp = MediaPlayer.create(this, R.raw.cincin_putih);
        }else if (theText == istri_salehah) {
            mp = MediaPlayer.create(this, R.raw.istri_salehah);
        }else if (theText == kehilangan) {
            mp = MediaPlayer.create(this, R.raw.kehilangan);
        }else if (theText == gadis_malaysia) {
            mp = MediaPlayer.create(this, R.raw.gadis_malaysia);
        }else if (theText == kopi_susu) {
            mp = MediaPlayer.create(this, R.raw.kopi_susu);
        }else if (theText == debu_debu_jalan) {
            mp = MediaPlayer.create(this, R.raw.debu_debu_jalan);
        }else if (theText == gita_cinta) {
            mp = MediaPlayer.create(this, R.raw.gita_cinta);
        }else if (theText == layang_kangen) {
            mp = MediaPlayer.create(this, R.raw.layang_kangen);
        }else if (theText == kerinduan) {
            mp = MediaPlayer.create(this, R.raw.kerinduan);
        }else if (theText == kawula_muda) {
            mp = MediaPlayer.create(this, R.raw.kawula_muda);
        }else if (theText == maya) {
            mp = MediaPlayer.create(this, R.raw.maya);
        }else if (theText == yang_tersayang) {
            mp = MediaPlayer.create(this, R.raw.yang_tersayang);
        }else if (theText == banyu_langit) {
            mp = MediaPlayer.create(this, R.raw.banyu_langit);
        }else if (theText == mandul) {
            mp = MediaPlayer.create(this, R.raw.mandul);
        }else if (theText == mundur_alon_alon) {
            mp = MediaPlayer.create(this, R.raw.mundur_alon_alon);
        }else if (theText == aku_di_barat_engkau_di_timur) {
            mp = MediaPlayer.create(this, R.raw.aku_di_barat_engkau_di_timur);
        }else if (theText == api_asmara) {
            mp = MediaPlayer.create(this, R.raw.api_asmara);
        }else if (theText == pantun_cinta) {
            mp = MediaPlayer.create(this, R.raw.pantun_cinta);
        }else if (theText == menunggu) {
            mp = MediaPlayer.create(this, R.raw.menunggu);
        }else if (theText == ampunilah) {
            mp = MediaPlayer.create(this, R.raw.ampunilah);
        }else if (theText == rahmat_illahi) {
            mp = MediaPlayer.create(this, R.raw.rahmat_illahi);
        }else if (theText == terlalu_mahal) {
            mp = MediaPlayer.create(this, R.raw.terlalu_mahal);
        }else if (theText == roda_kehidupan) {
            mp = MediaPlayer.create(this, R.raw.roda_kehidupan);
        }else if (theText == satu_hati) {
            mp = MediaPlayer.create(this, R.raw.satu_hati);
        }else if (theText == rujuk) {
            mp = MediaPlayer.create(this, R.raw.rujuk);
        }else if (theText == titip_cinta) {
            mp = MediaPlayer.create(this, R.raw.titip_cinta);
        }else if (theText == piano) {
            mp = MediaPlayer.create(this, R.raw.piano);
        }else if (theText == secangkir_kopi) {
            mp = MediaPlayer.create(this, R.raw.secangkir_kopi);
        }else if (theText == rembulan_bersinar_lagi) {
            mp = MediaPlayer.create(this, R.raw.rembulan_bersinar_lagi);
        }else if (theText == sisa_sisa_cinta) {
            mp = MediaPlayer.create(this, R.raw.sisa_sisa_cinta);
        }else if (theText == rena_rena) {
            mp = MediaPlayer.create(this, R.raw.rena_rena);
        }else if (theText == tak_berdaya) {
            mp = MediaPlayer.create(this, R.raw.tak_berdaya);
        }else if (theText == lilin_lilin_putih) {
            mp = MediaPlayer.create(this, R.raw.lilin_lilin_putih);
        }else if (theText == sahabat) {
            mp = MediaPlayer.create(this, R.raw.sahabat);
        }else if (theText == bojo_galak) {
            mp = MediaPlayer.create(this, R.raw.bojo_galak);
        }else if (theText == memori_berkasih) {
            mp = MediaPlayer.create(this, R.raw.memori_berkasih);
        }else if (theText == jera) {
            mp = MediaPlayer.create(this, R.raw.jera);
        }else if (theText == kau_tercipta_bukan_untukku) {
            mp = MediaPlayer.create(this, R.raw.kau_tercipta_bukan_untukku);
        }else if (theText == terlena) {
            mp = MediaPlayer.create(this, R.raw.terlena);
        }else if (theText == kupuja_puja ) {
            mp = MediaPlayer.create(this, R.raw.kupuja_puja);
        }else if (theText == rembulan_malam) {
            mp = MediaPlayer.create(this, R.raw.rembulan_malam);
        }else if (theText == sayang) {
            mp = MediaPlayer.create(this, R.raw.sayang);
        }else if (theText == kegagalan_cinta) {
            mp = MediaPlayer.create(this, R.raw.kegagalan_cinta);
        }

        // MediaPlayer.create returns a player that is already prepared, so start() can be called
        // straight away, and onPrepared is run here since the player never calls it.
        mp.start(); //jalankan saat di klik
        // An anonymous listener that is built and called at once with the new player, so this
        // setup runs on every song change.
        new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
                // The bar starts again for the new song: the timer of the song before stops.
                if (timer != null) {
                    timer.cancel();
                }
                // The tick count and pause flag start fresh, and the icon shows pause because the
                // song is already playing.
                progress = 0;
                pause = false;
                btnPlay.setImageResource(R.drawable.btn_pause);
                // The tick period is duration / 1000 * 10 ms, so 100 ticks take about as long as
                // the song: a 240000 ms song gives period 240 and a tick every 2400 ms, and 100
                // ticks make 240000 ms. The song must last at least 1000 ms, because
                // Timer.schedule refuses a period of 0.
                int duration = mp.getDuration();
                int period = duration / 1000;

                task = new TimerTask() {
                    @Override
                    public void run() {
                        // Timer runs its task on its own thread, so the update is posted to the
                        // bar's UI thread, where progress and pause are also read and written.
                        mBar.post(new Runnable() {
                            @Override
                            public void run() {
                                if(pause==false) {
                                    progress += 1;
                                    mBar.setProgress(progress);
                                }
                            }
                        });
                    }
                };
                timer = new Timer();
                // The first tick runs at once, then one every period * 10 ms until the next song
                // cancels the timer.
                timer.schedule(task, 0, period * 10);
            }
        }.onPrepared(mp);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.playlist, menu);
        // Returning true lets the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        // The settings item is consumed without doing anything; every other item gets the default
        // handling.
        if (id == R.id.action_settings) {
            return true;
        }

        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The animation runs only while the window has focus, and starting it here rather than in
        // onCreate means the drawable already belongs to a shown window when it starts.
        if(hasFocus){
            animAnimation.start();
        }else{
            animAnimation.stop();
        }
    }
 @Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns to the main screen and finishes this activity. Other keys, volume among
        // them, get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent(this, MainActivity.class);
            // CLEAR_TOP closes any activities above an existing MainActivity in the task instead
            // of stacking a second one on top; finish then removes this screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            return true;
         }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The players and recorders hold native resources, so they are released with the screen.
        recorder.release();
        player.release();
        // mp, mediaPlayer and mediaRecorder stay null if no song was chosen or the panel was never
        // used, hence the checks; recorder and player were made with the activity.
        if (mp != null) {
            mp.release();
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (mediaRecorder != null) {
            mediaRecorder.release();
        }
    }
}
