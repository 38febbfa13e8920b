/*
 * Builds IptvViewModel instances for ViewModelProvider, each sharing the one IpTvRepository given
 * to the factory. createTvViewModel gets that repository from RokuRemoteDatabase's ipTvDao and
 * wraps it in a new factory.
 */
package app.ads;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ui.IptvViewModel;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.IpTvRepository;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.RokuRemoteDatabase;

public class IpTvViewModelFactory implements ViewModelProvider.Factory {

    private final IpTvRepository repository;

    public IpTvViewModelFactory(IpTvRepository repository) {
        this.repository = repository;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is not checked: whatever class is asked for, an IptvViewModel comes back
        // under the unchecked cast.
        return (T) new IptvViewModel(repository);
    }

    // Phương thức tĩnh để tạo ViewModel
    public static IpTvViewModelFactory createTvViewModel(Context context) {
        IpTvRepository repository = getIpTvRepository(context);
        return new IpTvViewModelFactory(repository);
    }

    // Phương thức tạo Repository
    public static IpTvRepository getIpTvRepository(Context context) {
        return IpTvRepository.getInstance(RokuRemoteDatabase.getInstance(context).ipTvDao());
    }
}
