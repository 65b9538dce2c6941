/*
 * Sends every layout-to-binding lookup through a merged mapper whose only directly added member is
 * the app package's own mapper, added once in the constructor.
 */
package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this exact name. The data-binding compiler
 * makes it for the application module; it hands every lookup on to the app's own mapper
 * (vn.belvirio.vntin.DataBinderMapperImpl), whose collectDependencies adds the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new vn.belvirio.vntin.DataBinderMapperImpl());
  }
}
