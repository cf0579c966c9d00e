/*
 * Declares the int ids that the data-binding runtime uses for bindable variable and property
 * names. Each id is a public static final int initialised with a constant, so compiled callers
 * copy the value instead of reading this class at run time. A changed value therefore reaches
 * those callers only when they are recompiled.
 */
package com.mitania.rulerview;

/**
 * Integer ids for bindable variable names, compared by value in setVariable and passed to
 * notifyPropertyChanged.
 */
public class BR {
  /**
   * Id 0 is the one listeners receive when every bindable value may have changed, as
   * BaseObservable.notifyChange sends. No named variable below uses it.
   */
  public static final int _all = 0;

  /**
   * Named ids start at 1 and rise by one per line, in ascending name order, up to vm at 163, with
   * no gaps or repeats.
   */
  public static final int adapter = 1;

  public static final int album = 2;

  public static final int allergiesList = 3;

  public static final int availableDaysPerTime = 4;

  public static final int backClickListener = 5;

  public static final int background = 6;

  public static final int bannerUrl = 7;

  public static final int branch = 8;

  public static final int buttonBackground = 9;

  public static final int buttonDrawableOnly = 10;

  public static final int buttonGravity = 11;

  public static final int buttonText = 12;

  public static final int buttonTextColor = 13;

  public static final int buttonsClickListener = 14;

  public static final int cardColor = 15;

  public static final int center = 16;

  public static final int changeDateListener = 17;

  public static final int changeMealListener = 18;

  public static final int checkoutViewModel = 19;

  public static final int chips = 20;

  public static final int chnageLocationListener = 21;

  public static final int clickListener = 22;

  public static final int confirmClickListener = 23;

  public static final int consumed = 24;

  public static final int date = 25;

  public static final int dateChangeListener = 26;

  public static final int dateRangeSelectionListener = 27;

  public static final int dayDate = 28;

  public static final int dayId = 29;

  public static final int dayName = 30;

  public static final int dayNumber = 31;

  public static final int decorator = 32;

  public static final int deliveryFees = 33;

  public static final int deliveryOrPickupAddress = 34;

  public static final int dietCenter = 35;

  public static final int dietCenterAddress = 36;

  public static final int dietCenterImage = 37;

  public static final int dietCenterName = 38;

  public static final int dispalyDate = 39;

  public static final int editMealListener = 40;

  public static final int editable = 41;

  public static final int end = 42;

  public static final int error = 43;

  public static final int expandClickListener = 44;

  public static final int expanded = 45;

  public static final int extraText = 46;

  public static final int extraTextColor = 47;

  public static final int freezePackageClickListener = 48;

  public static final int galleryAdapter = 49;

  public static final int gym = 50;

  public static final int hasOptions = 51;

  public static final int hasValidSession = 52;

  public static final int header = 53;

  public static final int icon = 54;

  public static final int imageCornerRadius = 55;

  public static final int imageCountFormat = 56;

  /**
   * Distinct from imageLoadingService (58).
   */
  public static final int imageLoading = 57;

  /**
   * imageLoading (57) and imageLoadingService are two separate ids. Code that sets a variable by
   * id must use the one whose name the layout declares.
   */
  public static final int imageLoadingService = 58;

  public static final int imageUrl = 59;

  /**
   * imageUrl (59) and imgUrl are separate ids. Notifying one tells listeners nothing about the
   * other.
   */
  public static final int imgUrl = 60;

  public static final int initialSelectedDate = 61;

  public static final int isAlbumOpened = 62;

  public static final int isAllergiesEnabled = 63;

  public static final int isDeliveryType = 64;

  public static final int isExpanded = 65;

  public static final int isFavorite = 66;

  public static final int isOpened = 67;

  public static final int isSelected = 68;

  /**
   * item is shared by every layout that declares a variable of that name. The id carries no type,
   * so each binding casts the value itself.
   */
  public static final int item = 69;

  /**
   * items is a separate id from item (69), despite the shared stem.
   */
  public static final int items = 70;

  public static final int listener = 71;

  public static final int macros = 72;

  public static final int maxDate = 73;

  public static final int meal = 74;

  public static final int mealCalories = 75;

  public static final int mealCategories = 76;

  public static final int mealDescription = 77;

  public static final int mealHasChangePlateOption = 78;

  public static final int mealHasEditMealOption = 79;

  public static final int mealImage = 80;

  public static final int mealName = 81;

  public static final int mealsCount = 82;

  public static final int media = 83;

  public static final int mediaCountText = 84;

  public static final int message = 85;

  public static final int minDate = 86;

  public static final int navigationClickListener = 87;

  public static final int numberOfDays = 88;

  public static final int numberOfDaysPerWeek = 89;

  public static final int numberOfMeals = 90;

  public static final int numberOfSessions = 91;

  public static final int numberOfWeeks = 92;

  public static final int offerUrl = 93;

  public static final int onBackClicked = 94;

  public static final int orderId = 95;

  public static final int orderInfo = 96;

  public static final int packageContent = 97;

  public static final int packagePrice = 98;

  public static final int packageType = 99;

  public static final int paymentMethod = 100;

  public static final int personalTrainer = 101;

  public static final int plan = 102;

  public static final int planDescription = 103;

  public static final int planDetails = 104;

  public static final int planImage = 105;

  public static final int planName = 106;

  public static final int planPrice = 107;

  public static final int planSelectedStartingDate = 108;

  public static final int pointsExtraText = 109;

  public static final int pointsProgress = 110;

  public static final int pointsProgressValue = 111;

  public static final int progress = 112;

  public static final int progressColor = 113;

  /**
   * progress (112), progressValue and pointsProgressValue (111) each have their own id. A
   * notifyPropertyChanged call for one does not reach listeners waiting on the others.
   */
  public static final int progressValue = 114;

  public static final int promocode = 115;

  public static final int ptImageUrl = 116;

  public static final int ptName = 117;

  public static final int ptPackage = 118;

  public static final int ptPackageSubscriptionViewModel = 119;

  public static final int ptReview = 120;

  public static final int remaining = 121;

  public static final int remainingSessions = 122;

  public static final int restaurant = 123;

  public static final int screenName = 124;

  public static final int selectType = 125;

  public static final int selected = 126;

  public static final int selectedAlbum = 127;

  /**
   * selectedDate, initialSelectedDate (61) and planSelectedStartingDate (108) are distinct ids. A
   * setter's notifyPropertyChanged must pass the one that matches its own property.
   */
  public static final int selectedDate = 128;

  public static final int selectedNumber = 129;

  public static final int selectedPlanName = 130;

  public static final int sessionsCount = 131;

  public static final int shouldBeSelected = 132;

  public static final int shouldShowChangeDelivery = 133;

  public static final int shouldShowExtraText = 134;

  public static final int shouldShowFreezeButton = 135;

  public static final int shouldShowProgress = 136;

  public static final int showButton = 137;

  public static final int showZoom = 138;

  public static final int sideDish = 139;

  public static final int slot = 140;

  public static final int start = 141;

  public static final int status = 142;

  public static final int stepsExtraText = 143;

  public static final int stepsProgress = 144;

  public static final int subTotal = 145;

  /**
   * subTotal (145) and subtotal differ only in case, yet they get different ids because names are
   * compared case-sensitively.
   */
  public static final int subtotal = 146;

  public static final int text = 147;

  public static final int textColor = 148;

  public static final int textToDisplay = 149;

  public static final int times = 150;

  public static final int title = 151;

  public static final int total = 152;

  public static final int totalPrice = 153;

  public static final int unit = 154;

  public static final int uri = 155;

  public static final int url = 156;

  public static final int userAvatar = 157;

  public static final int userInfo = 158;

  public static final int userName = 159;

  public static final int vat = 160;

  public static final int vatCost = 161;

  /**
   * viewmodel, vm and the named view-model ids such as checkoutViewModel (19) are all separate, so
   * a binding answers only to the id of the name its layout declares.
   */
  public static final int viewmodel = 162;

  /**
   * vm holds the highest id, 163.
   */
  public static final int vm = 163;
}
