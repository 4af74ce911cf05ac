package unnamed;

/** The split problems a split mode can report, e.g. PercentSum. */
public abstract class SplitMode extends SplitProblem {
}
