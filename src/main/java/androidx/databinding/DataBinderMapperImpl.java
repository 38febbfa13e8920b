package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name (normally generated): hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calbedor.rokuvoiceremotecontrol.screenmirroring.DataBinderMapperImpl());
  }
}
