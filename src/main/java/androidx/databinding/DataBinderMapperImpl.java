package androidx.databinding;

/**
 * App-level mapper that DataBindingUtil creates by this name. It delegates to the app module's
 * mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.daldalio.cloudschool.face.DataBinderMapperImpl());
  }
}
