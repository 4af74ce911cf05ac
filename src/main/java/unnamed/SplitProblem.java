package unnamed;

/** A split problem of the expense form (null when the split is valid). */
public abstract class SplitProblem {
}
