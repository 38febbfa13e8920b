/*
 * Connects nine buttons in VideoShowActivity's layout to its @OnClick handlers. The constructor
 * looks each view up by id and gives it a click listener that calls the matching method on the
 * activity. unbind removes those listeners again. ButterKnife.bind in the activity's onCreate
 * creates this object with the activity as target.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class VideoShowActivity_ViewBinding implements Unbinder {
    /**
     * The views are kept only so unbind can clear their listeners; the target itself is captured
     * by each listener rather than stored.
     */
    private View backButton;
    private View stopButton;
    private View playButton;
    private View previousButton;
    private View nextButton;
    private View remoteButton;
    private View channelButton;
    private View castButton;
    private View settingButton;

    public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
        // findRequiredView throws when the id is missing from the layout, and the text naming the
        // method is used in that error message.
        backButton = Utils.findRequiredView(source, R.id.btnBack, "method 'btnBackClicked'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, which limits double taps. The activity's handlers themselves only install
        // ripple listeners.
        backButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnBackClicked();
            }
        });
        stopButton = Utils.findRequiredView(source, R.id.btnStop, "method 'btnStopClicked'");
        stopButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnStopClicked();
            }
        });
        playButton = Utils.findRequiredView(source, R.id.btnPlay, "method 'btnPlayClicked'");
        playButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnPlayClicked();
            }
        });
        previousButton = Utils.findRequiredView(source, R.id.btnPrevious, "method 'btnPreviousClicked'");
        previousButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnPreviousClicked();
            }
        });
        nextButton = Utils.findRequiredView(source, R.id.btnNext, "method 'btnNextClicked'");
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnNextClicked();
            }
        });
        remoteButton = Utils.findRequiredView(source, R.id.btnRemote, "method 'btnRemoteClicked'");
        remoteButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnRemoteClicked();
            }
        });
        channelButton = Utils.findRequiredView(source, R.id.btnChannel, "method 'btnChannelClicked'");
        channelButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnChannelClicked();
            }
        });
        castButton = Utils.findRequiredView(source, R.id.btnCast, "method 'btnCastClicked'");
        castButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnCastClicked();
            }
        });
        settingButton = Utils.findRequiredView(source, R.id.btnSetting, "method 'btnSettingClicked'");
        settingButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.btnSettingClicked();
            }
        });
    }

    /**
     * Takes the click listeners off the bound views and drops them.
     */
    @Override
    public void unbind() {
        // Each view is checked for null first, so a second call only assigns null again.
        if (backButton != null) backButton.setOnClickListener(null);
        backButton = null;
        if (stopButton != null) stopButton.setOnClickListener(null);
        stopButton = null;
        if (playButton != null) playButton.setOnClickListener(null);
        playButton = null;
        if (previousButton != null) previousButton.setOnClickListener(null);
        previousButton = null;
        if (nextButton != null) nextButton.setOnClickListener(null);
        nextButton = null;
        if (remoteButton != null) remoteButton.setOnClickListener(null);
        remoteButton = null;
        if (channelButton != null) channelButton.setOnClickListener(null);
        channelButton = null;
        if (castButton != null) castButton.setOnClickListener(null);
        castButton = null;
        if (settingButton != null) settingButton.setOnClickListener(null);
        settingButton = null;
    }
}
