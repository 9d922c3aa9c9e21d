/*
 * Playback control contract: a capability check plus reset, callback, looping and mute setters.
 */
package unnamed;

public interface PlayerControls {
   boolean canHandle(Cancellable cancellable, MediaItemSpec mediaItem);

   void reset();

   void setCallback(Camera2ConfigBuilder callback);

   void setLooping(boolean looping);

   void setMuted(boolean muted);
}
