package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.entity.IpTv;
import com.calbedor.rokuvoiceremotecontrol.screenmirroring.data.repository.IpTvRepository;

import java.util.List;

/**
 * The IPTV list screen's data: the stored channels as LiveData, and adding and deleting them,
 * all through IpTvRepository.
 */
public class IptvViewModel extends ViewModel {

    private final IpTvRepository repository;

    public IptvViewModel(IpTvRepository repository) {
        this.repository = repository;
    }

    public LiveData<List<IpTv>> getIpTvs() {
        return repository.getIpTvListLiveData();
    }

    public void addIpTv(IpTv ipTv) {
        repository.insertIpTv(ipTv);
    }

    public void deleteIpTv(int id) {
        repository.deleteIpTvById(id);
    }
}
