/*
 * Adds a module's data-binding mapper to the merged mapper, so DataBindingUtil can find that
 * module's layouts.
 */
package androidx.databinding;

/**
 * The mapper a Gradle build generates for DataBindingUtil: the app's mapper and, through its
 * collectDependencies(), the mappers of the modules it uses.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyvirio.green.chorus.DataBinderMapperImpl());
  }
}
