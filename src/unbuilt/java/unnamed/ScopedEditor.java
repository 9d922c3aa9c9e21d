/*
 * Builder for the EditorMessage protobuf-lite message. Every mutator calls copyOnWrite first, then
 * forwards to the matching setter, adder or clearer on the builder's instance. copyOnWrite gives
 * the builder its own instance whenever a previously built message still shares the current one.
 * Getters read the current instance without copying. Overloads that take a builder build the
 * nested message first and store the built result.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

import android.os.Build;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScopedEditor extends GeneratedMessageLite.Builder {
   public final void resetAll() {
      // copyOnWrite must come before touching instance. Without it, a message already returned by
      // build() could change under its holder.
      this.copyOnWrite();
      ((EditorMessage)this.instance).resetAll();
   }

   public final void clearCache() {
      this.copyOnWrite();
      ((EditorMessage)this.instance).clearCache();
   }

   public final void addEntry(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).addEntry(value);
   }

   public final void removeEntry(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).removeEntry(value);
   }

   public final void setItems(ArrayList value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setItems(value);
   }

   public final void setLabel(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setLabel(value);
   }

   public final void setCount(int value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setCount(value);
   }

   public final void reset() {
      this.copyOnWrite();
      ((EditorMessage)this.instance).reset();
   }

   public final void setStartTime(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setStartTime(value);
   }

   public final void setKey(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setKey(value);
   }

   public final void setValue(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setValue(value);
   }

   public final void setTimeout(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setTimeout(value);
   }

   public final List getItems() {
      // Returns a read-only view of the list inside the current instance, not a copy; writes
      // through it throw UnsupportedOperationException.
      return Collections.unmodifiableList(((EditorMessage)this.instance).getItems());
   }

   public final int getCount() {
      // A read, so it skips copyOnWrite and leaves the instance shared with any built message.
      return ((EditorMessage)this.instance).getCount();
   }

   public final FileManifestMessage getItem(int index) {
      return ((EditorMessage)this.instance).getItem(index);
   }

   public final void setItem(int index, FileManifestMessage value) {
      // index addresses the current items list; the value replaces the entry at that position.
      this.copyOnWrite();
      ((EditorMessage)this.instance).setItem(index, value);
   }

   public final void setItemBuilder(int index, FileManifestBuilder builderForValue) {
      // The nested builder is built after copyOnWrite, and only the built message is stored, so
      // later edits to builderForValue do not reach this message.
      this.copyOnWrite();
      ((EditorMessage)this.instance).setItem(index, (FileManifestMessage)builderForValue.build());
   }

   public final void addItem(FileManifestBuilder builderForValue) {
      // Appends the message built from builderForValue to the end of the items list.
      this.copyOnWrite();
      ((EditorMessage)this.instance).addItem((FileManifestMessage)builderForValue.build());
   }

   public final void removeItemAt(int index) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).removeItemAt(index);
   }

   public final void setSettings(WrappedBodySource builderForValue) {
      // Only a builder form exists for settings; the WrappedBody it builds is what is stored.
      this.copyOnWrite();
      ((EditorMessage)this.instance).setSettings((WrappedBody)builderForValue.build());
   }

   public final void setLimit(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setLimit(value);
   }

   public final void clearLimit() {
      this.copyOnWrite();
      ((EditorMessage)this.instance).clearLimit();
   }

   public final void setTimestamp(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setTimestamp(value);
   }

   public final void flush() {
      this.copyOnWrite();
      ((EditorMessage)this.instance).flush();
   }

   public final void clearFilters() {
      this.copyOnWrite();
      ((EditorMessage)this.instance).clearFilters();
   }

   public final void setDeviceModel() {
      String model = Build.MODEL;
      this.copyOnWrite();
      ((EditorMessage)this.instance).setDeviceModel();
   }

   public final void setDevice(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setDevice(value);
   }

   public final void setPriority(int value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setPriority(value);
   }

   public final void setSource(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setSource(value);
   }

   public final String getToken() {
      // A read, so no copyOnWrite is needed.
      return ((EditorMessage)this.instance).getToken();
   }

   public final void setToken(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setToken(value);
   }

   public final void setAuthor(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setAuthor(value);
   }

   public final void setCreatedAt(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setCreatedAt(value);
   }

   public final void setHeader(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setHeader(value);
   }

   public final void setEnabled(boolean value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setEnabled(value);
   }

   public final void setName(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setName(value);
   }

   public final void setVersion(long value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setVersion(value);
   }

   public final void setFlags(int value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setFlags(value);
   }

   public final void setTag(String value) {
      this.copyOnWrite();
      ((EditorMessage)this.instance).setTag(value);
   }

   /**
    * config is handed to the protobuf-lite Builder constructor as the instance this builder starts
    * from.
    */
   public ScopedEditor(GeneratedMessageLite config) {
      super(config);
   }
}
