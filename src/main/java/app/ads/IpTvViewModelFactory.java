package app.ads;

import android.content.Context;

import app.viewmodel.IpTvViewModel;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.IpTvRepository;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.room.RokuRemoteDatabase;

public class IpTvViewModelFactory {

    // Phương thức tĩnh để tạo ViewModel
    public static IpTvViewModel createTvViewModel(Context context) {
        IpTvRepository repository = getIpTvRepository(context);
        return new IpTvViewModel(repository);
    }

    // Phương thức tạo Repository
    public static IpTvRepository getIpTvRepository(Context context) {
        return IpTvRepository.getInstance(RokuRemoteDatabase.getInstance(context).ipTvDao());
    }
}
