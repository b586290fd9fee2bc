package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it hands each layout to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new org.solvofen.basiccashflow.DataBinderMapperImpl());
  }
}
