package androidx.databinding;

/**
 * Loaded by DataBindingUtil: the app's binding mapper, which lists the libraries' mappers as its
 * dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new be.weltedex.DataBinderMapperImpl());
  }
}
