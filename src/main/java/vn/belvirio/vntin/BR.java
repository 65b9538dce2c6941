/*
 * Integer ids that data binding uses to name the variables set on layouts, such as article,
 * handlers or selectedItems.
 */
package vn.belvirio.vntin;

public class BR {
  /**
   * Zero is reserved for _all, meaning every property at once; the named ids run from 1 to 19 with
   * no gaps or repeats.
   */
  public static final int _all = 0;

  public static final int article = 10;

  public static final int backToTopHandler = 15;

  public static final int clickHandler = 5;

  public static final int data = 4;

  public static final int enabled = 9;

  public static final int exploreItem = 2;

  public static final int handlers = 17;

  public static final int interest = 16;

  public static final int isFollowingVisible = 6;

  public static final int isMoreSourceVisible = 14;

  public static final int isNoResult = 18;

  public static final int isSourceLoading = 3;

  public static final int item = 1;

  public static final int newsarticle = 8;

  public static final int onClickHandler = 7;

  public static final int onExploreItemClickHandler = 13;

  public static final int selectedItems = 19;

  public static final int viewAllClickHandler = 12;

  public static final int viewFullCoverageHandler = 11;
}
