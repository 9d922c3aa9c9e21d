/*
 * Compose modifier node that supplies row and column parent data, setting its cross-axis alignment
 * from this node's alignment field.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class CrossAxisAlignmentModifier extends Modifier.Node implements ParentDataModifier {
   public Alignment alignment;

   @Override
   public final Object modifyParentData(Density currency3, Object parentData) {
      RowColumnParentData existing = null;
      // An incoming RowColumnParentData is reused so the fields other modifiers set on it are
      // kept; a null or any other type is replaced by a fresh instance.
      if (parentData instanceof RowColumnParentData) {
         existing = (RowColumnParentData)parentData;
      }

      RowColumnParentData target = existing;
      if (target == null) {
         target = new RowColumnParentData();
      }

      RowColumnParentData rowColumnParentData = target;
      Alignment alignment = this.alignment;
      // Overwrites any cross-axis alignment set earlier, wrapping the node's current alignment.
      rowColumnParentData.crossAxisAlignment = new HorizontalCrossAxisAlignment(alignment);
      return target;
   }
}
