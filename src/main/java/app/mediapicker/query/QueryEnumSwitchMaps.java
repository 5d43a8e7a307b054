/*
 * Builds lookup tables from enum ordinals to small case numbers for QuerySortMode, SortOrder and
 * MediaType, filled once in the static initializer. A switch can index a table with an enum's
 * ordinal() and branch on the stored number.
 */
package app.mediapicker.query;

import com.draranor.mediaPicker.common.data.enums.MediaType;
import com.draranor.mediaPicker.common.data.enums.QuerySortMode;
import com.draranor.mediaPicker.common.data.enums.SortOrder;

/**
 * This class maps the finite enum entries to values of integer data-type
 * generating a switchMap.
 *
 * @see QuerySortMode
 * @see SortOrder
 * @see MediaType
 */
public abstract class QueryEnumSwitchMaps {

   /**
    * Each table is sized to the enum's constant count at run time; an entry left at 0 means no
    * case number was assigned to that constant.
    */
   public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$QuerySortMode;
   public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$SortOrder;
   public static final int[] $SwitchMap$com$draranor$mediaPicker$common$data$enums$MediaType;

   static {
      int[] sortModes = new int[QuerySortMode.values().length];
      // Catching NoSuchFieldError lets class initialization continue if a named constant is absent
      // from the enum at run time; that entry then stays 0.
      try {
         // The numbers follow the order of these assignments, not the ordinals: BY_DATE_MODIFIED
         // gets 3 wherever its ordinal falls.
         sortModes[QuerySortMode.BY_TITLE.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         sortModes[QuerySortMode.BY_SIZE.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         sortModes[QuerySortMode.BY_DATE_MODIFIED.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$draranor$mediaPicker$common$data$enums$QuerySortMode = sortModes;
      int[] sortOrders = new int[SortOrder.values().length];
      try {
         sortOrders[SortOrder.ASC.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         sortOrders[SortOrder.DESC.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$draranor$mediaPicker$common$data$enums$SortOrder = sortOrders;
      int[] mediaTypes = new int[MediaType.values().length];
      try {
         mediaTypes[MediaType.VIDEO.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         mediaTypes[MediaType.AUDIO.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         mediaTypes[MediaType.PHOTO.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$draranor$mediaPicker$common$data$enums$MediaType = mediaTypes;
   }
}
