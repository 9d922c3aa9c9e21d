/*
 * Provides one shared ValueEncoder whose validate throws the error from Errors.unexpected for its
 * first argument on every call, ignoring the second. The static initializer nests annotation nodes
 * for FieldAnnotation fourteen deep and passes the outermost to TagChain.build.
 */
package unnamed;

public final class SubtypeRegistry implements ValueEncoder {
    public static final SubtypeRegistry INSTANCE = new SubtypeRegistry();

    static {
        // All thirteen level variables hold the same class, FieldAnnotation.
        Class<FieldAnnotation> level0Type = FieldAnnotation.class;
        Class<FieldAnnotation> level1Type = FieldAnnotation.class;
        Class<FieldAnnotation> level2Type = FieldAnnotation.class;
        Class<FieldAnnotation> level3Type = FieldAnnotation.class;
        Class<FieldAnnotation> level4Type = FieldAnnotation.class;
        Class<FieldAnnotation> level5Type = FieldAnnotation.class;
        Class<FieldAnnotation> level6Type = FieldAnnotation.class;
        Class<FieldAnnotation> level7Type = FieldAnnotation.class;
        Class<FieldAnnotation> level8Type = FieldAnnotation.class;
        Class<FieldAnnotation> level9Type = FieldAnnotation.class;
        Class<FieldAnnotation> level10Type = FieldAnnotation.class;
        Class<FieldAnnotation> level11Type = FieldAnnotation.class;
        Class<FieldAnnotation> level12Type = FieldAnnotation.class;
        // Read inside out: the innermost node holds TagValue(1), each node from level0 to level12
        // is passed through withTag with 2 to 14 in turn and then wrapped by the next node, and
        // the outer FieldAnnotation node ends the chain.
        TagChain.build(AnnotationNodes.of(FieldAnnotation.class,
                TagChain.withTag(AnnotationNodes.of(level12Type,
                TagChain.withTag(AnnotationNodes.of(level11Type,
                TagChain.withTag(AnnotationNodes.of(level10Type,
                TagChain.withTag(AnnotationNodes.of(level9Type,
                TagChain.withTag(AnnotationNodes.of(level8Type,
                TagChain.withTag(AnnotationNodes.of(level7Type,
                TagChain.withTag(AnnotationNodes.of(level6Type,
                TagChain.withTag(AnnotationNodes.of(level5Type,
                TagChain.withTag(AnnotationNodes.of(level4Type,
                TagChain.withTag(AnnotationNodes.of(level3Type, TagChain.withTag(AnnotationNodes.of(level2Type, TagChain.withTag(AnnotationNodes.of(level1Type, TagChain.withTag(AnnotationNodes.of(level0Type, new TagValue(1)), 2)), 3)), 4)), 5)), 6)), 7)),
                8)), 9)), 10)), 11)), 12)), 13)), 14)));
    }

    @Override
    public final void validate(Object obj, Object obj2) {
        throw Errors.unexpected(obj);
    }
}
