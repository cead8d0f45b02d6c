/*
 * Defines two boolean experiment flags, both defaulting to true, created once through the
 * analytics delegate from FlagsHolder when the class first loads.
 */
package unnamed;

public final class ExperimentFlags {
      public static final FlagValue passthroughReporting;
      public static final FlagValue phenotypeReporting;


      static {
        AnalyticsDelegate analyticsDelegate = FlagsHolder.delegate;
         passthroughReporting = analyticsDelegate.newMessage("measurement.experiment.enable_passthrough_experiment_reporting", true);
         phenotypeReporting = analyticsDelegate.newMessage("measurement.experiment.enable_phenotype_experiment_reporting", true);
      }

}
