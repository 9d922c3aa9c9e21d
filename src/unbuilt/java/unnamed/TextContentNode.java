/*
 * Base node for text content that accepts only children implementing HasLayout, appending them in
 * call order. Any other child makes addChild throw an XmlParseException whose message names that
 * child.
 */
package unnamed;

public abstract class TextContentNode extends BaseNode {
   @Override
   public final void addChild(ChildNode child) throws XmlParseException {
      if(child instanceof HasLayout) {
         this.children.add(child);
      } else {
         StringBuilder message = new StringBuilder("Text content elements cannot contain ");
         message.append(child);
         message.append(" elements.");
         throw new XmlParseException(message.toString());
      }
   }
}
