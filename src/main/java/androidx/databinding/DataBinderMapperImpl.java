/*
 * Gathers each feature module's binding mapper into the single mapper the data binding library
 * consults, so a layout from any listed module can be turned into its binding class.
 */
package androidx.databinding;

/** What the data-binding compiler generates for the app: DataBindingUtil instantiates this class by name. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in the androidx.databinding package can create the merged
   * mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.briviza.myad.core.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.splashscreen.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.customer.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.gdpr.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.userprofile.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.app_login.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.aircraftview.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.aircraftgeneral.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.aircraftplanning.DataBinderMapperImpl());
    addMapper(new com.briviza.myad.aircrafttechnicalstatus.DataBinderMapperImpl());
  }
}
