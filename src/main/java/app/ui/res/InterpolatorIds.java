/*
 * Holds two consecutive int id constants, 2131427335 and 2131427336, which the compiler inlines
 * into the classes that read them.
 */
package app.ui.res;

/**
 * Resource ids of interpolators.
 */
public final class InterpolatorIds {

	public static final int mr_fast_out_slow_in = 2131427335;
	public static final int mr_linear_out_slow_in = 2131427336;
}
