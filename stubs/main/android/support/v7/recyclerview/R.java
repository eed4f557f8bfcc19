// Stands in for the R class of the recyclerview-v7 library's resources: the styleable its RecyclerView reads when inflated, taken from the app's merged resources.
package android.support.v7.recyclerview;

/** The library reads these fields at run time, so they point at the app's merged resource ids. */
public final class R {
    public static final class styleable {
        public static int[] RecyclerView = com.milavia.hackbuteer.R.styleable.RecyclerView;
        public static int RecyclerView_android_orientation = com.milavia.hackbuteer.R.styleable.RecyclerView_android_orientation;
        public static int RecyclerView_android_descendantFocusability = com.milavia.hackbuteer.R.styleable.RecyclerView_android_descendantFocusability;
        public static int RecyclerView_fastScrollEnabled = com.milavia.hackbuteer.R.styleable.RecyclerView_fastScrollEnabled;
        public static int RecyclerView_fastScrollHorizontalThumbDrawable = com.milavia.hackbuteer.R.styleable.RecyclerView_fastScrollHorizontalThumbDrawable;
        public static int RecyclerView_fastScrollHorizontalTrackDrawable = com.milavia.hackbuteer.R.styleable.RecyclerView_fastScrollHorizontalTrackDrawable;
        public static int RecyclerView_fastScrollVerticalThumbDrawable = com.milavia.hackbuteer.R.styleable.RecyclerView_fastScrollVerticalThumbDrawable;
        public static int RecyclerView_fastScrollVerticalTrackDrawable = com.milavia.hackbuteer.R.styleable.RecyclerView_fastScrollVerticalTrackDrawable;
        public static int RecyclerView_layoutManager = com.milavia.hackbuteer.R.styleable.RecyclerView_layoutManager;
        public static int RecyclerView_reverseLayout = com.milavia.hackbuteer.R.styleable.RecyclerView_reverseLayout;
        public static int RecyclerView_spanCount = com.milavia.hackbuteer.R.styleable.RecyclerView_spanCount;
        public static int RecyclerView_stackFromEnd = com.milavia.hackbuteer.R.styleable.RecyclerView_stackFromEnd;
    }
}
