package app.arcade;

import app.item.Item;

import java.util.List;

/**
 * Supplies Item lists; nothing here fixes null or empty rules.
 */
public interface ItemSource {
  List<Item> getItems();
}
