/*
 * Interface for an object that receives formats and an at3 stream through enable or replaceStream,
 * renders against a position and the elapsed real time, and reports its state, stream, clock,
 * capabilities and track type. Six of its methods declare m3, and maybeThrowStreamError declares
 * IOException, so callers must handle errors from stream setup, offset and speed changes, start
 * and rendering.
 */
package ads.event.client;

import ads.event.client.at3;
import ads.event.client.bb;
import ads.event.client.c5;
import ads.event.client.e7;
import ads.event.client.f7;
import ads.event.client.m3;
import ads.event.client.z6;

import java.io.IOException;

public  interface MediaRendererState extends z6 {

  void start() throws m3;

  void replaceStream(c5[] formats, at3 stream, long outputStreamStartPositionUs, long offsetUs) throws m3;

  at3 getStream();

  void setStreamOffset(long streamOffsetUs) throws m3;

  boolean hasSeenDiscontinuity();

  e7 getMediaClock();

  void setPlaybackSpeed(float currentPlaybackSpeed, float targetPlaybackSpeed) throws m3;

  void render(long positionUs, long elapsedRealtimeUs) throws m3;

  void enable(f7 configuration, c5[] formats, at3 stream, long positionUs, boolean joining, boolean mayRenderStartOfStream, long startPositionUs, long offsetUs) throws m3;


  void stop();

  boolean isEnded();

  boolean isSourceReady();

  bb getCapabilities();

  String getName();

  int getTrackType();

  void setIndex(int index);

  int getState();

  long getReadingPositionUs();

  void reset();

  void disable();

  boolean hasReadStreamToEnd();

  void maybeThrowStreamError() throws IOException;

  void maybeThrowError();
}
