/*
 * Tests IpTvRepository over the Room database RokuRemoteDatabase. Writes run off the main thread
 * and the list arrives through LiveData. The test records each emission with a forever observer
 * and polls until the latest list has the expected size. The database singleton is closed and
 * cleared after each test.
 */
package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.IpTvRepository;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.RokuRemoteDatabase;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class IpTvRepositoryTest {

    @After
    public void closeDatabase() {
        // Closing and clearing the singleton makes the next test open a fresh database.
        RokuRemoteDatabase.INSTANCE.close();
        RokuRemoteDatabase.INSTANCE = null;
    }

    /** Idles the main looper until the list holds the expected number of rows. */
    static List<IpTv> awaitSize(LiveData<List<IpTv>> live, List<List<IpTv>> seen, int size) throws InterruptedException {
        // Up to 500 rounds with 10 ms sleeps, so about 5 s before giving up.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only the latest emission counts; earlier lists of other sizes are ignored.
            if (!seen.isEmpty() && seen.get(seen.size() - 1).size() == size) {
                return seen.get(seen.size() - 1);
            }
            Thread.sleep(10);
        }
        throw new AssertionError("list never reached " + size + " rows: " + live.getValue());
    }

    @Test
    public void addsTwoStreamsListsNewestFirstAndDeletesById() throws Exception {
        IpTvRepository repository = IpTvRepository.getInstance(
                RokuRemoteDatabase.getInstance(RuntimeEnvironment.getApplication()).ipTvDao());
        LiveData<List<IpTv>> live = repository.getIpTvListLiveData();
        List<List<IpTv>> seen = new ArrayList<>();
        // Each emitted list is appended, so seen keeps the whole history.
        Observer<List<IpTv>> observer = seen::add;
        live.observeForever(observer);

        repository.insertIpTv(new IpTv("News", "http://127.0.0.1/news.m3u8"));
        awaitSize(live, seen, 1);
        repository.insertIpTv(new IpTv("Sport", "http://127.0.0.1/sport.m3u8"));
        List<IpTv> two = awaitSize(live, seen, 2);

        // Newest first: "Sport", inserted second, is at index 0.
        assertEquals("Sport", two.get(0).getName());
        assertEquals("http://127.0.0.1/sport.m3u8", two.get(0).getIpAddress());
        assertEquals("News", two.get(1).getName());

        // Deletes by the id the database assigned, which is read back from the emitted row.
        repository.deleteIpTvById(two.get(0).getId());
        List<IpTv> one = awaitSize(live, seen, 1);
        assertEquals("News", one.get(0).getName());
        live.removeObserver(observer);
    }
}
