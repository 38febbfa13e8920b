/*
 * Passes load events for a window and period on to a tr3 listener after remapping them through
 * mediaSource. updateMediaPeriod keeps only periods whose d matches an entry in mediaSource.c,
 * rewrites the period id with mediaSource.b, and adds mediaSource.d to the window index. Each
 * event method calls it first and drops the event when it returns false. mediaListener and
 * eventListener are cached, and each is rebuilt from windowHolder only when its window index or
 * period id no longer matches.
 */
package ads.event.client;

import android.util.Pair;

import ads.event.client.br3;
import ads.event.client.dc;
import ads.event.client.f6;
import ads.event.client.h6;
import ads.event.client.hr3;
import ads.event.client.kr3;
import ads.event.client.sn2;
import ads.event.client.to2;
import ads.event.client.tr3;
import ads.event.client.ur3;

import java.io.IOException;

/**
 * Forwards media events to listeners that are kept in step with the window index and period id
 * mapped through the media source.
 */
public final class MediaEventRelay implements ur3, to2 {

    public tr3 mediaListener;
    public sn2 eventListener;
    public final f6 mediaSource;

    @Override
    public final void a(
            int windowIndex, kr3 mediaPeriodId, hr3 mediaLoadData) {
        // Returns without forwarding when the period is not listed in mediaSource. The other event
        // methods use the same guard.
        if (!updateMediaPeriod(windowIndex, mediaPeriodId)) {
            return;
        }
        mediaListener.m(mediaLoadData);
    }

    public final h6 windowHolder;

    public MediaEventRelay(h6 windowHolder,
                           f6 mediaSource) {
        this.windowHolder = windowHolder;
        // The starting listeners come straight from the holder and are replaced on the first event
        // whose index or period differs.
        this.mediaListener = h6.a(windowHolder);
        this.eventListener = h6.b(windowHolder);
        this.mediaSource = mediaSource;
    }

    public final boolean updateMediaPeriod(
            int windowIndex, kr3 mediaPeriodId) {
        // Stays null for a null mediaPeriodId, which passes with only the window index shifted.
        kr3 checkedMediaPeriodId = null;

        if (mediaPeriodId != null) {
            // Only periods listed by the media source are forwarded.
            for (int i = 0; i < mediaSource.c.size(); i++) {
                // Matching uses the d field alone, and the first match wins.
                if (mediaSource.c.get(i).d == mediaPeriodId.d) {
                    Object periodUid = mediaPeriodId.a;
                    // The new id pairs mediaSource.b with the original uid, built through kr3.c.
                    checkedMediaPeriodId = mediaPeriodId.c(Pair.create(mediaSource.b, periodUid));
                    break;
                }
            }
            if (checkedMediaPeriodId == null) {
                return false;
            }
        }

        // Example: windowIndex 2 with mediaSource.d 5 gives 7.
        windowIndex += mediaSource.d;

        // dc.H compares the cached period id with the new one. On a mismatch, the listener is
        // rebuilt with the index, the period and 0L.
        if ( mediaListener.a != windowIndex || !dc.H(mediaListener.b, checkedMediaPeriodId))
            mediaListener = h6.a(windowHolder)
                    .a(windowIndex, checkedMediaPeriodId, 0L);

        // eventListener is checked on its own, since its cached index and period can differ from
        // mediaListener's.
        if ( eventListener.a != windowIndex || !dc.H(eventListener.b, checkedMediaPeriodId))
            eventListener = h6.b(windowHolder)
                    .a(windowIndex, checkedMediaPeriodId);

        return true;
    }

    @Override
    public final void c(
            int windowIndex,
            kr3 mediaPeriodId,
            br3 loadEventInfo,
            hr3 mediaLoadData) {
        if (!updateMediaPeriod(windowIndex, mediaPeriodId)) {
            return;
        }
        mediaListener.e(loadEventInfo, mediaLoadData);
    }

    @Override
    public final void f(
            int windowIndex,
            kr3 mediaPeriodId,
            br3 loadEventInfo,
            hr3 mediaLoadData) {
        if (!updateMediaPeriod(windowIndex, mediaPeriodId)) {
            return;
        }
        mediaListener.g(loadEventInfo, mediaLoadData);
    }

    @Override
    public final void i(
            int windowIndex,
            kr3 mediaPeriodId,
            br3 loadEventInfo,
            hr3 mediaLoadData) {
        if (!updateMediaPeriod(windowIndex, mediaPeriodId)) {
            return;
        }
        mediaListener.i(loadEventInfo, mediaLoadData);
    }

    @Override
    public final void m(
            int windowIndex,
            kr3 mediaPeriodId,
            br3 loadEventInfo,
            hr3 mediaLoadData,
            IOException error,
            boolean wasCanceled) {
        if (!updateMediaPeriod(windowIndex, mediaPeriodId)) {
            return;
        }
        mediaListener.k(loadEventInfo, mediaLoadData, error, wasCanceled);
    }
}
