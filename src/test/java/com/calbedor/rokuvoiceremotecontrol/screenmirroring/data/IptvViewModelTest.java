package com.calbedor.rokuvoiceremotecontrol.screenmirroring.data;

import static org.junit.Assert.assertEquals;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.RokuRemoteDatabase;

import app.ads.IpTvViewModelFactory;
import app.ui.IptvViewModel;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The IPTV screen's view model, made the way IPTVActivity makes it: through the factory. */
@RunWith(RobolectricTestRunner.class)
public class IptvViewModelTest {

    @After
    public void closeDatabase() {
        RokuRemoteDatabase.INSTANCE.close();
        RokuRemoteDatabase.INSTANCE = null;
    }

    @Test
    public void factoryMakesTheViewModelThatAddsListsAndDeletesStreams() throws Exception {
        ViewModelStore store = new ViewModelStore();
        IptvViewModel viewModel = new ViewModelProvider(store,
                IpTvViewModelFactory.createTvViewModel(RuntimeEnvironment.getApplication()))
                .get(IptvViewModel.class);
        LiveData<List<IpTv>> live = viewModel.getIpTvs();
        List<List<IpTv>> seen = new ArrayList<>();
        Observer<List<IpTv>> observer = seen::add;
        live.observeForever(observer);

        viewModel.addIpTv(new IpTv("News", "http://127.0.0.1/news.m3u8"));
        IpTvRepositoryTest.awaitSize(live, seen, 1);
        viewModel.addIpTv(new IpTv("Sport", "http://127.0.0.1/sport.m3u8"));
        List<IpTv> two = IpTvRepositoryTest.awaitSize(live, seen, 2);
        assertEquals("Sport", two.get(0).getName());

        viewModel.deleteIpTv(two.get(0).getId());
        List<IpTv> one = IpTvRepositoryTest.awaitSize(live, seen, 1);
        assertEquals("News", one.get(0).getName());
        assertEquals("http://127.0.0.1/news.m3u8", one.get(0).getIpAddress());
        live.removeObserver(observer);
        store.clear();
    }
}
