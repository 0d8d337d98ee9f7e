package com.music.dangdutkaraokeoffline;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The screen keeps two sets of audio state: mediaPlayer, mediaRecorder and mp for song playback,
 * and recorder, player, recording, playing and outfile for voice recording.
 */
public class PlaylistActivity extends Activity implements View.OnClickListener {

    /**
     * Request code for the permission request, so the result callback can match the answer to this
     * request.
     */
    public static final int RequestPermissionCode = 1;
    MediaPlayer mediaPlayer ;
    MediaRecorder mediaRecorder ;
    Button buttonStart, buttonStop, buttonPlayLastRecordAudio, buttonStopPlayingRecording ;
    Random random ;
    Dialog dialog;
    /**
     * Name of the SharedPreferences file that stores the choice made with dontShowAgain.
     */
    public static final String PREFS_NAME = "MyPrefsFile1";
    public CheckBox dontShowAgain;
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
    private SeekBar mBar;
    private TextView resultView;
    private ImageButton btnPlay;
    private TimerTask task;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    WebView webView01;

    /**
     * Song titles as shown in the list, 61 entries. Several keep a trailing space or a different
     * spelling from their path field, so the displayed title is not a reliable key for finding a
     * song.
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
     * Second text column for the list, one blank entry per title (61), so every row has a subtitle
     * of the same width.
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
     * Row icons: 61 play_t entries followed by one iconlist2, 62 in all, one more than itemname
     * and itemname1. Code that walks these arrays together must stay within the shorter length, or
     * the last icon is never shown.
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
     * Holding the Activity itself as a Context is valid from construction onward, because the
     * instance already exists when field initializers run.
     */
    final Context context = this;


    /**
     * Starts as null, so any use must check for null until playback has begun.
     */
    MediaPlayer mp = null;


    /**
     * One path string per song, each ending in "!". Some also contain ".mp3" or a space before the
     * "!", so they do not all share one format and must not be parsed by a single fixed rule.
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
     * Built together with the Activity, before onCreate, so the instance already exists when any
     * recording code runs.
     */
    private MediaRecorder recorder = new MediaRecorder();
    private MediaPlayer player = new MediaPlayer();
    /**
     * Recording and playback flags. Each must be set when its action starts and cleared when it
     * stops, so a stop is never sent to an object that is not running.
     */
    private boolean recording = false;
    private boolean playing = false;
    private File outfile = null;
    /**
     * Static, so the value is shared by all instances of this screen and outlives any single one.
     */
    public static  String vfilepath;
    String AudioSavePathInDevice = null;
    /**
     * Characters from which random recording file names are drawn.
     */
    String RandomAudioFileName = "ABCDEFGHIJKLMNOP";
    private boolean pause = false;
    int progresss = 0;
    /**
     * Null until a timer is started. Check it before calling cancel.
     */
    private Timer timer = null;
}
