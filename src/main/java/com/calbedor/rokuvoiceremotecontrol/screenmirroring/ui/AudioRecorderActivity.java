/*
 * Records microphone audio into a timestamped .m4a file in the external cache, and on save moves
 * it under a user-chosen name into a folder passed in the launching intent. onCreate hides the
 * reset and save buttons and computes both paths. The start button then cycles state through
 * READY, START and PAUSE via toggleRecording, while a Timer adds to the elapsed counter each
 * second, but only in START. Saving pauses, asks for a name, stops and releases the recorder,
 * moves the file and asks the media scanner to index it. onDestroy cancels the timer and, if a
 * recorder is still held, deletes the cache file.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.andexert.library.RippleView;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import app.ads.AnalyticsLogger;
import app.ads.NetUtils;
import app.databinding.AudioRecorderBinding;

import app.dialog.FileNameDialog;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class AudioRecorderActivity extends androidx.appcompat.app.AppCompatActivity {

	/**
	 * READY means no recording is in progress; START means recording and counting; PAUSE keeps the
	 * recording but cancels the timer.
	 */
	public enum RecordState { READY, START, PAUSE }

	/**
	 * Non-null from a successful startRecording until stopRecording or onDestroy; a failed prepare
	 * leaves it null.
	 */
	public MediaRecorder recorder = null;
	public AudioRecorderBinding binding;

	public String outputPath = null;
	public String saveDirectory = null;
	public RecordState state = RecordState.READY;
	// elapsed recording time in milliseconds
	public int elapsedSeconds = 0;
	/**
	 * A new Timer is built on every start or resume because a cancelled java.util.Timer cannot
	 * schedule again.
	 */
	public Timer timer;

	@OnClick
	public void btnBackClicked() {
		// Each click only registers a ripple-complete listener, so the action runs once the
		// button's ripple animation ends, not on the click itself.
		binding.backButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				AudioRecorderActivity.this.onBackPressed();
			}
		});
	}

	@OnClick
	public void btnCastClicked() {
		binding.castButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				Intent intent = new Intent(AudioRecorderActivity.this, MainActivity.class);
				// Passes 2 under MainActivity's canonical name; the channel, remote and setting
				// handlers differ only in this value.
				intent.putExtra(MainActivity.class.getCanonicalName(), 2);
				AudioRecorderActivity.this.startActivity(intent);
			}
		});
	}

	@OnClick
	public void btnChannelClicked() {
		binding.channelButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				Intent intent = new Intent(AudioRecorderActivity.this, MainActivity.class);
				intent.putExtra(MainActivity.class.getCanonicalName(), 1);
				AudioRecorderActivity.this.startActivity(intent);
			}
		});
	}

	@OnClick
	public void btnRemoteClicked() {
		binding.remoteButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				Intent intent = new Intent(AudioRecorderActivity.this, MainActivity.class);
				intent.putExtra(MainActivity.class.getCanonicalName(), 0);
				AudioRecorderActivity.this.startActivity(intent);
			}
		});
	}

	@OnClick
	public void btnResetClicked() {
		binding.resetButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				// Ignored in READY, where the recorder may be null.
				if( state == RecordState.START || state == RecordState.PAUSE )
					resetRecording();
			}
		});
	}

	@OnClick
	public void btnSaveRecordClicked() {
		binding.saveButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				AnalyticsLogger.logSelectButton("audio_page ", "screen", "btn_done_record");
				if( state == RecordState.START || state == RecordState.PAUSE ) {
					// Pausing first stops the timer while the dialog is open; the suggested name
					// is the cache file's yyyyMMdd_HHmmss stamp without its extension.
					pauseRecording();
					new FileNameDialog( AudioRecorderActivity.this, NetUtils.stripExtension( NetUtils.fileName( outputPath ) ), new FileNameDialog.FileNameListener() {
						@Override
						public void onNameEntered(String filename) {
							// Stopping before the move lets MediaRecorder finish writing the file.
							stopRecording();
							// Below API 26 java.nio.file is unavailable, so the file is not moved
							// and stays in the cache, yet the activity still closes.
							if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
								String fullPath = saveDirectory + File.separator + filename + ".m4a";
								Path srcPath = Paths.get(outputPath);
								Path destPath = Paths.get(fullPath);
								try {
									// REPLACE_EXISTING overwrites an earlier recording with the
									// same name instead of throwing.
									Files.move(srcPath, destPath, StandardCopyOption.REPLACE_EXISTING );

									File file = new File( fullPath );
									MediaMetadataRetriever metaRetriver = new MediaMetadataRetriever();
									metaRetriver.setDataSource( file.getAbsolutePath() );
									metaRetriver.release();

									Intent mediscanintent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
									mediscanintent.setData( Uri.fromFile( file ) );
									AudioRecorderActivity.this.sendBroadcast(mediscanintent);

								} catch (IOException e) {
									e.printStackTrace();
								}
							}
							// Also runs when the move threw, so on failure the screen closes with
							// only a printed stack trace.
							onBackPressed();
						}
					}).show();
				}
			}
		});
	}

	@OnClick
	public void btnSettingClicked() {
		binding.settingButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				Intent intent = new Intent(AudioRecorderActivity.this, MainActivity.class);
				intent.putExtra(MainActivity.class.getCanonicalName(), 3);
				AudioRecorderActivity.this.startActivity(intent);
			}
		});
	}

	@OnClick
	public void btnStartRecordClicked() {
		binding.startButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
			@Override
			public void onComplete(RippleView rippleView) {
				toggleRecording();
			}
		});
	}

	public final void initPaths() {
		saveDirectory = getIntent().getStringExtra(AudioRecorderActivity.class.getCanonicalName());

		// Computed once per onCreate, so every recording made in this activity instance writes to
		// this same file.
		outputPath = getExternalCacheDir().getAbsolutePath() + File.separator + NetUtils.formatDate( new Date(),  "yyyyMMdd_HHmmss" ) + ".m4a";
	}
	public final void hideControls() {
		binding.resetButton.setVisibility( View.GONE );
		binding.saveButton.setVisibility( View.GONE );
	}
	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);

		binding = AudioRecorderBinding.inflate( getLayoutInflater() );
		setContentView( binding.getRoot() );
		ButterKnife.bind(this);

		hideControls();
		initPaths();

		initViews();
	}

	@Override
	public void onDestroy() {
		if( timer != null )
			timer.cancel();
		// A recorder still held means no save finished, since stopRecording nulls it, so the cache
		// file is discarded; the delete needs API 26.
		if( recorder != null ) {
			recorder.release();
			recorder = null;
			try {
				if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
					Files.delete(Paths.get( outputPath ) );
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		super.onDestroy();
	}

	// Advances the elapsed time once per second while recording
	public class RecordTimerTask extends TimerTask {
		@Override
		public void run() {
			// Checked on the Timer thread so a tick racing a pause does not advance the count.
			if( state == RecordState.START ) {
				// Adds milliseconds per tick, so after three ticks formatDuration receives 3000.
				elapsedSeconds += 1000;
				// TimerTask runs on the Timer's background thread, and views may only be changed
				// on the main thread.
				runOnUiThread(() -> {
					updateTimerText();
				});
			}
		}
	};

	private void updateTimerText() {
		binding.durationText.setText( NetUtils.formatDuration( elapsedSeconds ) );
	}

	public final void initViews() {
	}


	/**
	 * READY starts, START pauses, and PAUSE resumes.
	 */
	public final void toggleRecording() {
		if( state == RecordState.READY )
			startRecording();
		else if( state == RecordState.START )
			pauseRecording();
		else
			resumeRecording();
	}

	public final void pauseRecording() {
		// Below API 24 MediaRecorder has no pause, so only the state, icon and timer change there.
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
			recorder.pause();
		}
		state = RecordState.PAUSE;
		binding.startIcon.setImageResource( R.drawable.ic_play );
		timer.cancel();
	}

	public final void resetRecording() {
		// Returns the recorder to idle without releasing it; the next startRecording releases it
		// and builds a new one, and also zeroes the elapsed count.
		recorder.reset();
		state = RecordState.READY;

		binding.durationText.setText( "00:00:00" );
		binding.startIcon.setImageResource( R.drawable.ic_mic_recorder );
		binding.resetButton.setVisibility( View.GONE );
		binding.saveButton.setVisibility( View.GONE );
		timer.cancel();
	}

	public final void resumeRecording() {
		if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
			recorder.resume();
		}
		state = RecordState.START;
		binding.startIcon.setImageResource( R.drawable.ic_pause );
		timer = new Timer();
		// The first tick comes one second after resuming, and the count continues from its paused
		// value.
		timer.schedule( new RecordTimerTask(), 1000, 1000 );
	}

	public final void startRecording() {
		elapsedSeconds = 0;

		if( recorder != null )
			recorder.release();
		recorder = new MediaRecorder();
		// MediaRecorder needs the source before the format and the file and encoder after it, all
		// before prepare, or it throws IllegalStateException.
		recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
		recorder.setOutputFile( outputPath );
		recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);

		try {
			recorder.prepare();
		} catch (IOException e) {
			e.printStackTrace();
			// On failure state stays READY, so reset and save stay hidden and the next toggle
			// retries startRecording.
			recorder.release();
			recorder = null;
			return;
		}

		recorder.start();

		state = RecordState.START;
		binding.startIcon.setImageResource( R.drawable.ic_pause );

		binding.resetButton.setVisibility( View.VISIBLE );
		binding.saveButton.setVisibility( View.VISIBLE );

		timer = new Timer();
		timer.schedule( new RecordTimerTask(), 1000, 1000 );
	}

	public final void stopRecording() {
		// A stopped recorder cannot be restarted, so it is released and nulled, which also tells
		// onDestroy there is nothing to delete.
		recorder.stop();
		recorder.release();
		recorder = null;

		binding.durationText.setText( "00:00:00" );
		binding.startIcon.setImageResource( R.drawable.ic_play );

		binding.resetButton.setVisibility( View.GONE );
		binding.saveButton.setVisibility( View.GONE );
		timer.cancel();
	}
}
