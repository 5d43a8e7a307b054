/*
 * Fills two ordinal-indexed tables in the static initializer, one for Size and one for
 * ButtonFrame. Each table gives the listed constants case numbers counting up from 1.
 */
package app.rating.layout;

import com.draranor.rating.common.core.values.size.Size;
import com.draranor.rating.common.data.enums.ButtonFrame;

// Ordinal lookup tables for switches over Size and ButtonFrame.
public abstract class RatingSwitchMaps {

   public static final int[] $SwitchMap$com$draranor$rating$common$core$values$size$Size;
   public static final int[] $SwitchMap$com$draranor$rating$common$data$enums$ButtonFrame;

   static {
      // Numbers run from the largest size down, so XXL is 1 and XS is 6; any constant not listed
      // stays 0.
      int[] sizes = new int[Size.values().length];
      // A NoSuchFieldError for a constant missing at run time only skips that entry.
      try {
         sizes[Size.XXL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         sizes[Size.XL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         sizes[Size.LG.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         sizes[Size.MD.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      try {
         sizes[Size.SM.ordinal()] = 5;
      } catch (NoSuchFieldError ignored) {}
      try {
         sizes[Size.XS.ordinal()] = 6;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$draranor$rating$common$core$values$size$Size = sizes;
      // ButtonFrame follows the same pattern, from 1 for FILL_MAX_WIDTH through 4 for
      // WRAP_CONTENT_SIZE.
      int[] frames = new int[ButtonFrame.values().length];
      try {
         frames[ButtonFrame.FILL_MAX_WIDTH.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         frames[ButtonFrame.FILL_MAX_HEIGHT.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         frames[ButtonFrame.FILL_MAX_SIZE.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         frames[ButtonFrame.WRAP_CONTENT_SIZE.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$com$draranor$rating$common$data$enums$ButtonFrame = frames;
   }
}
