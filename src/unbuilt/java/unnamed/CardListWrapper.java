/*
 * Serializable holder of card list content; filterCards keeps saved cards whose type is absent or
 * "card" and pairs them with the content's items in a SavedCardsResult.
 */
package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import java.util.ArrayList;
import java.util.List;

@SerialModel
public final class CardListWrapper {
  public static final CardListWrapperCompanion Companion = new CardListWrapperCompanion();

  public final CardListContent content;

  public CardListWrapper(int seen, CardListContent content) {
    // Bit 0 of seen records that content was present in the decoded input; without it the
    // constructor throws a missing-field error naming this serializer's descriptor.
    if (!((seen & 0x01) == 0x01)) {
      PluginExceptionsKt.throwMissingFieldException(seen, 0x01, CardListWrapperSerializer.INSTANCE.getDescriptor());
      throw null;
    }

    this.content = content;
  }

  public final SavedCardsResult filterCards() {
    CardListContent content = this.content;
    List list = content.items;
    Iterable cards = content.cards;
    ArrayList collection = new ArrayList<>();

    for (Object object : cards) {
      MoonPaySavedCard moonPaySavedCard = (MoonPaySavedCard) object;
      String cardType = moonPaySavedCard.type;

      // A card with a null type is kept as well as one typed "card"; any other type is dropped.
      if (cardType == null || cardType.equals("card")) {
        collection.add(object);
      }
    }

    return new SavedCardsResult(collection, list);
  }
}
