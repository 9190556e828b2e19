/*
 * Scanning screen that opens the camera on a preview surface, hands frames to
 * CaptureActivityHandler for decoding, and returns a scanned code to its caller. The camera starts
 * in onResume if the surface already exists, otherwise in surfaceCreated. onPause tears it down by
 * stopping the handler first and then closing the driver. Each decode arrives through
 * handleDecode, which beeps, vibrates and then either finishes with the text or restarts the
 * preview.
 */
package com.brarenia.two.activity.qr;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.brarenia.two.R;
import com.brarenia.two.activity.qr.camera.CameraManager;
import com.brarenia.two.activity.qr.decoding.CaptureActivityHandler;
import com.brarenia.two.activity.qr.decoding.InactivityTimer;
import com.brarenia.two.activity.qr.view.ViewfinderView;
import com.brarenia.two.utils.StringUtils;

import java.io.IOException;
import java.util.Vector;

public class CaptureActivity extends Activity implements SurfaceHolder.Callback
{

    private SurfaceView surfaceView;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed. It lets onResume open the camera straight
     * away when the surface survived a pause.
     */
    private boolean hasSurface;
    private InactivityTimer inactivityTimer;
    private MediaPlayer mediaPlayer;
    private boolean playBeep;
    private boolean vibrate;
    private CameraManager cameraManager;
    /**
     * Null while paused. onPause quits and clears it, and initCamera builds a new one only when it
     * is null.
     */
    private CaptureActivityHandler handler;
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    /**
     * Static so that CameraManager's static initializer can read the display size. It is set in
     * onCreate, which must therefore run before CameraManager is first loaded.
     */
    public static WindowManager mWinddowManager;
    public static final String QR_RESULT = "RESULT";
    private final android.media.MediaPlayer.OnCompletionListener beepListener = new BeepCompletionListener(this);

    public CaptureActivity()
    {
    }

    /**
     * The delay is 0 ms, so the restart is only queued behind the message being handled. While
     * paused the handler is null and nothing is sent.
     */
    private void restartPreviewAfterDelay()
    {
        if(handler != null)
        {
            handler.sendEmptyMessageDelayed(CaptureActivityHandler.RESTART_PREVIEW, 0L);
        }
    }

    /**
     * The driver is opened before the handler is built, so no handler is created for a camera that
     * failed to open. Both IOException and runtime failures end the activity through
     * onCameraOpenFailed.
     */
    private void initCamera(SurfaceHolder surfaceholder)
    {
        try
        {
            cameraManager.openDriver(surfaceholder);
        }
        catch(IOException e)
        {
            onCameraOpenFailed();
            return;
        }
        catch(RuntimeException e)
        {
            onCameraOpenFailed();
            return;
        }
        // A handler that survived a surface recreation without a pause is kept rather than
        // replaced.
        if(handler == null)
        {
            handler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }
    }

    private void onCameraOpenFailed()
    {
        com.brarenia.two.utils.UIUtils.showToastSafe("无法打开相机", 2);
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * Only text accepted by StringUtils.isNumOrChar ends the scan. Anything else shows a toast and
     * restarts the preview so scanning continues.
     */
    private void handleResult(Result result)
    {
        com.brarenia.two.utils.LogUtils.e((new StringBuilder()).append("\u626B\u63CF\u7684\u7ED3\u679C:").append(result.toString()).toString());
        if(StringUtils.isNumOrChar(result.toString()))
        {
            Intent intent = new Intent();
            intent.putExtra("osn", result.toString());
            // onBackPressed sends this same code 1 with an empty "osn", so the result code alone
            // does not tell a scan from a back press.
            setResult(1, intent);
            finish();
        } else
        {
            com.brarenia.two.utils.UIUtils.showToastSafe("没有运单号请重试!", 2);
            restartPreviewAfterDelay();
        }
    }

    /**
     * Builds the player at most once per instance; it is skipped when playBeep is false or a
     * player already exists. On IOException the player is discarded, and playBeepSoundAndVibrate
     * then skips the sound but still vibrates.
     */
    private void initBeepSound()
    {
        if(playBeep && mediaPlayer == null)
        {
            // While scanning, the volume keys control the beep's stream.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(beepListener);
            try
            {
                android.content.res.AssetFileDescriptor assetfiledescriptor = getAssets().openFd("qrbeep.ogg");
                mediaPlayer.setDataSource(assetfiledescriptor.getFileDescriptor(), assetfiledescriptor.getStartOffset(), assetfiledescriptor.getLength());
                // The volume is a tenth of the music stream's current level.
                mediaPlayer.setVolume(0.1F, 0.1F);
                mediaPlayer.prepare();
            }
            catch(IOException ioexception)
            {
                mediaPlayer = null;
            }
        }
    }

    /**
     * Sound needs both playBeep and a prepared player. The 200 ms vibration depends only on
     * vibrate, which onResume sets to true every time.
     */
    private void playBeepSoundAndVibrate()
    {
        if(playBeep && mediaPlayer != null)
        {
            mediaPlayer.start();
        }
        if(vibrate)
        {
            ((Vibrator)getSystemService(VIBRATOR_SERVICE)).vibrate(200L);
        }
    }

    /**
     * Public way for other code to leave the screen. It goes through onBackPressed, unlike the
     * BACK key, which onKeyDown handles itself.
     */
    public void back()
    {
        onBackPressed();
    }

    public void drawViewfinder()
    {
        viewfinderView.drawViewfinder();
    }

    public CameraManager getCameraManager()
    {
        return cameraManager;
    }

    public Handler getHandler()
    {
        return handler;
    }

    public ViewfinderView getViewfinderView()
    {
        return viewfinderView;
    }

    /**
     * Resets the inactivity timer first, then gives the beep and vibration feedback, and only then
     * lets handleResult finish the activity or restart the preview.
     */
    public void handleDecode(Result result)
    {
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();
        handleResult(result);
    }

    @Override
    public void onBackPressed()
    {
        // Reports result code 1 with an empty "osn" instead of RESULT_CANCELED.
        Intent intent = new Intent();
        intent.putExtra("osn", "");
        setResult(1, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_capture);
        surfaceView = (SurfaceView)findViewById(R.id.surfaceview);
        viewfinderView = (ViewfinderView)findViewById(R.id.viewfinderview);
        findViewById(R.id.action_right).setVisibility(View.GONE);
        ((TextView)findViewById(R.id.action_title)).setText(R.string.scan_code);
        // The screen stays on during scanning.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        // Published here so the window manager is available before onResume first creates a
        // CameraManager, whose static block reads it.
        mWinddowManager = getWindowManager();
    }

    @Override
    protected void onDestroy()
    {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        boolean handled;
        // Back finishes as cancelled with no data, without going through onBackPressed. The focus
        // and camera keys are consumed and ignored.
        if(keyCode == KeyEvent.KEYCODE_BACK)
        {
            setResult(RESULT_CANCELED);
            finish();
            handled = true;
        } else
        if(keyCode == KeyEvent.KEYCODE_FOCUS || keyCode == KeyEvent.KEYCODE_CAMERA)
        {
            handled = true;
        } else
        {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        // The decode handler is stopped before closeDriver releases the camera. Clearing it makes
        // initCamera build a fresh handler on the next resume.
        if(handler != null)
        {
            handler.quitSynchronously();
            handler = null;
        }
        cameraManager.closeDriver();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Portrait is forced on every resume. CameraManager's preview mapping scales screen x by
        // camera y and screen y by camera x.
        if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // A new manager is created on each resume, so the framing rectangles and the initialized
        // flag start fresh every time. The viewfinder is given the same instance.
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        SurfaceHolder surfaceholder = surfaceView.getHolder();
        // If the surface outlived the pause the camera opens now; otherwise surfaceCreated opens
        // it later.
        if(hasSurface)
        {
            initCamera(surfaceholder);
        } else
        {
            surfaceholder.addCallback(this);
            surfaceholder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        decodeFormats = null;
        characterSet = null;
        playBeep = true;
        // Silent and vibrate modes suppress the beep.
        if(((AudioManager)getSystemService(AUDIO_SERVICE)).getRingerMode() != AudioManager.RINGER_MODE_NORMAL)
        {
            playBeep = false;
        }
        initBeepSound();
        vibrate = true;
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height)
    {
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceholder)
    {
        // Prevents a repeated surfaceCreated from opening the camera a second time.
        if(!hasSurface)
        {
            hasSurface = true;
            initCamera(surfaceholder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceholder)
    {
        // The camera is not closed here; onPause does that.
        hasSurface = false;
    }


}
