/*
 * Collects a base class and its declared subtypes by following the subtype lists the annotation
 * introspector reports. Each result is a key that pairs a raw class with an optional name.
 * findProperties keeps distinct keys in a HashMap and returns them in hash order.
 * findPropertiesLinked keeps keys by name in first-seen order and then adds each visited class
 * that never got a name as an unnamed key. Both walks descend into a key or class only on its
 * first visit, so subtype cycles end.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;

public final class PropertyCollector extends ComposeUtils4 implements Serializable {
   /**
    * Depth-first walk: an unnamed key first takes the introspector's type name for its class, if
    * one exists, and subtypes are descended only when the key is newly added.
    */
   public static void addProperties(Annotated annotated, PropertyKey key, MapperConfig config, AnnotationIntrospector introspector, HashMap collected) {
      if (!key.hasExplicitName()) {
         String name = introspector.findTypeName(annotated);
         if (name != null) {
            key = new PropertyKey(key.rawType, name);
         }
      }

      if (collected.containsKey(key)) {
         // an explicitly named key replaces an unnamed one
         if (key.hasExplicitName() && !((PropertyKey) collected.get(key)).hasExplicitName()) {
            // HashMap.put keeps the old map key but stores the new value, and callers return
            // values().
            collected.put(key, key);
         }
      } else {
         collected.put(key, key);
         List subtypes = introspector.findSubtypes(annotated);
         if (subtypes != null && !subtypes.isEmpty()) {
            for (Object item : subtypes) {
               PropertyKey subtype = (PropertyKey) item;
               // Each subtype is introspected as its own raw class, so its own name and subtypes
               // are found.
               addProperties(Annotated.w(config, subtype.rawType), subtype, config, introspector, collected);
            }
         }
      }

   }

   /**
    * If a later key has the same name, it overwrites the earlier value, but the LinkedHashMap
    * keeps that name at its first position.
    */
   public static void addNamedProperties(Annotated annotated, PropertyKey key, MapperConfig config, HashSet seenTypes, LinkedHashMap namedKeys) {
      AnnotationIntrospector introspector = config.getAnnotationIntrospector();
      if (!key.hasExplicitName()) {
         String name = introspector.findTypeName(annotated);
         if (name != null) {
            key = new PropertyKey(key.rawType, name);
         }
      }

      if (key.hasExplicitName()) {
         namedKeys.put(key.name, key);
      }

      // seenTypes expands each class only once, even when it is reached under different names, but
      // every visit can still record a name above.
      if (seenTypes.add(key.rawType)) {
         List subtypes = introspector.findSubtypes(annotated);
         if (subtypes != null && !subtypes.isEmpty()) {
            for (Object item : subtypes) {
               PropertyKey subtype = (PropertyKey) item;
               addNamedProperties(Annotated.w(config, subtype.rawType), subtype, config, seenTypes, namedKeys);
            }
         }
      }

   }

   public static ArrayList toPropertyList(HashSet seenTypes, LinkedHashMap namedKeys) {
      ArrayList result = new ArrayList(namedKeys.values());
      for (Object item : namedKeys.values()) {
         PropertyKey key = (PropertyKey) item;
         // This removes every class that has a name and mutates the caller's set. For example,
         // seen {A,B,C} with names a→A and c→C gives [a:A, c:C, B unnamed].
         seenTypes.remove(key.rawType);
      }

      // types that got no name are added unnamed
      for (Object type : seenTypes) {
         result.add(new PropertyKey((Class) type, null));
      }

      return result;
   }

   public final ArrayList findProperties(MapperConfig config, BeanDescription property, JavaType baseType) {
      AnnotationIntrospector introspector = config.getAnnotationIntrospector();
      Class rawBase;
      // A null baseType falls back to the bean class of the description.
      if (baseType == null) {
         rawBase = property.getBeanClass();
      } else {
         rawBase = baseType._class;
      }

      HashMap collected = new HashMap();
      // Subtypes declared on the property go in before the base class, and both feed the same map,
      // which keeps one entry per key.
      List subtypes = introspector.findSubtypes(property);
      if (subtypes != null) {
         for (Object item : subtypes) {
            PropertyKey subtype = (PropertyKey) item;
            addProperties(Annotated.w(config, subtype.rawType), subtype, config, introspector, collected);
         }
      }

      PropertyKey baseKey = new PropertyKey(rawBase, null);
      addProperties(Annotated.w(config, rawBase), baseKey, config, introspector, collected);
      return new ArrayList(collected.values());
   }

   public final ArrayList findPropertiesLinked(MapperConfig config, BeanDescription property, JavaType baseType) {
      AnnotationIntrospector introspector = config.getAnnotationIntrospector();
      Class rawBase;
      if (baseType == null) {
         rawBase = property.getBeanClass();
      } else {
         rawBase = baseType._class;
      }

      HashSet seenTypes = new HashSet();
      LinkedHashMap namedKeys = new LinkedHashMap();
      PropertyKey baseKey = new PropertyKey(rawBase, null);
      // The base class is walked first here, so any name it has takes the earliest place in the
      // result.
      addNamedProperties(Annotated.w(config, rawBase), baseKey, config, seenTypes, namedKeys);
      List subtypes = introspector.findSubtypes(property);
      if (subtypes != null) {
         for (Object item : subtypes) {
            PropertyKey subtype = (PropertyKey) item;
            addNamedProperties(Annotated.w(config, subtype.rawType), subtype, config, seenTypes, namedKeys);
         }
      }

      return toPropertyList(seenTypes, namedKeys);
   }

   public PropertyCollector() {
      super(0);
   }
}
