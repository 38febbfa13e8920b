/*
 * Turns ad errors into d12 reports handed to lm0.e. Once reported is set, a and y return without
 * reporting again, while Y always reports and sets the flag. When no text is given, the error text
 * comes from e62.e using the code and accessToken.a. The flag check and set happen inside
 * synchronized methods, so two threads cannot both report through a or y.
 */
package ads.event.client;

import ads.event.client.bz;
import ads.event.client.c12;
import ads.event.client.d12;
import ads.event.client.e62;
import ads.event.client.f81;
import ads.event.client.ju;
import ads.event.client.lm0;
import ads.event.client.rs;

public final class ErrorReporter implements f81 {

  public final c12 accessToken;

  public final lm0 reporter;

  public boolean reported;

  /**
   * outer is not kept.
   */
  public ErrorReporter(e62 outer,
                       c12 accessToken,
                       lm0 action) {

    this.accessToken = accessToken;
    this.reporter = action;

    reported = false;

  }


  @Override
  public synchronized void Y( rs adError ) {
    // The flag is set even if a or y already reported, so this call adds a second report.
    reported = true;
    report(adError);
  }


  @Override
  public synchronized void a( int error, String errordesc) {
    if (reported)
      return;

    reported = true;
    if (errordesc == null)
      errordesc = e62.e(accessToken.a, error);

    // Both a and y build rs with the literal locale "undefined" and null for the last two
    // arguments.
    String locale = "undefined";
    rs adError = new rs( error, errordesc, locale, null, null );
    report(adError);
  }


  public void report(rs out) {
    // The bz.m3 flag selects mode 3 instead of 1.
    int reportPolicy = 1;
    if (ju.c().c(bz.m3))
      reportPolicy = 3;

    d12 errorReport = new d12(reportPolicy, out);

    reporter.e(errorReport);
  }


  @Override
  public synchronized void y(int error) {
    if (reported)
      return;

    reported = true;

    String errordesc = e62.e(accessToken.a, error);
    String locale = "undefined";
    rs out = new rs(error, errordesc,locale,null,null);
    report( out );
  }

  @Override
  public synchronized void zza() {
    // Calls reporter.d with null and does not touch the reported flag.
    reporter.d(null);
  }
}
