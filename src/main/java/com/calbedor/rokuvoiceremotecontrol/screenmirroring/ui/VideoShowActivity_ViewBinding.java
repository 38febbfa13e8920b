package com.calbedor.rokuvoiceremotecontrol.screenmirroring.ui;

import android.view.View;

import butterknife.Unbinder;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.R;

import e.b.b;
import e.b.c_2;

/**
 * Hooks each button id to the activity method of the same name. Each handler only forwards the
 * click, and the activity runs the action after the ripple completes.
 */
public class VideoShowActivity_ViewBinding implements Unbinder {
    private View backButton;
    private View stopButton;
    private View playButton;
    private View previousButton;
    private View nextButton;
    private View remoteButton;
    private View channelButton;
    private View castButton;
    private View settingButton;

    /**
     * Nine buttons are bound. A view found under each id is stored in a field and given a listener
     * that calls the matching btn...Clicked method on target.
     */
    public VideoShowActivity_ViewBinding(VideoShowActivity target, View source) {
        backButton = c_2.a(source, R.id.btnBack, "method 'btnBackClicked'");
        backButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnBackClicked();
            }
        });
        stopButton = c_2.a(source, R.id.btnStop, "method 'btnStopClicked'");
        stopButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnStopClicked();
            }
        });
        playButton = c_2.a(source, R.id.btnPlay, "method 'btnPlayClicked'");
        playButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnPlayClicked();
            }
        });
        previousButton = c_2.a(source, R.id.btnPrevious, "method 'btnPreviousClicked'");
        previousButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnPreviousClicked();
            }
        });
        nextButton = c_2.a(source, R.id.btnNext, "method 'btnNextClicked'");
        nextButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnNextClicked();
            }
        });
        remoteButton = c_2.a(source, R.id.btnRemote, "method 'btnRemoteClicked'");
        remoteButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnRemoteClicked();
            }
        });
        channelButton = c_2.a(source, R.id.btnChannel, "method 'btnChannelClicked'");
        channelButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnChannelClicked();
            }
        });
        castButton = c_2.a(source, R.id.btnCast, "method 'btnCastClicked'");
        castButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnCastClicked();
            }
        });
        settingButton = c_2.a(source, R.id.btnSetting, "method 'btnSettingClicked'");
        settingButton.setOnClickListener(new b() {
            @Override
            public void a(View view) {
                target.btnSettingClicked();
            }
        });
    }

}
