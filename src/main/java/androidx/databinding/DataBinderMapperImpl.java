package androidx.databinding;

/**
 * The entry point that DataBindingUtil loads by name ("androidx.databinding.DataBinderMapperImpl").
 * It is what the data-binding compiler would generate for this app: a merged mapper that holds the
 * app module's mapper, which in turn pulls in the databinding-adapters library's mapper through
 * collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.syvorio.mathpid.DataBinderMapperImpl());
  }
}
