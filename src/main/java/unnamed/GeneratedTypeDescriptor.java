/*
 * Describes a structured serializable type that is built element by element. The constructor sizes
 * its arrays for a fixed element count, and addElement fills names and optional flags in call
 * order, building the name-to-index map once the last slot is filled. Child serializers, type
 * parameter descriptors and the hash code are computed lazily through ValueProvider instances tied
 * to this descriptor. Element descriptors come from the child serializers, and equality compares
 * serial name, type parameters, and each element's serial name and kind.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GeneratedTypeDescriptor implements TypeDescriptor, ElementsHolder {

    public final int elementsCount;

    /**
     * Stays the empty map until addElement fills the last slot, so lookups made before then find
     * no name.
     */
    public Map indices;

    public final String[] elementNames;

    public final List[] elementAnnotations;

    public final boolean[] elementOptional;

    public final LazyValue2 hashCodeValue;

    public final LazyValue2 typeParameterDescriptors;

    public final LazyValue2 childSerializers;

    /**
     * Index of the last added element; it starts at -1 so that the first addElement writes slot 0.
     */
    public int position;

    public final String serialName;
    public final DescriptorSource kind;

    public GeneratedTypeDescriptor(String serialName, DescriptorSource kind, int elementsCount) {
        this.serialName = serialName;
        this.kind = kind;
        this.elementsCount = elementsCount;
        this.position = -1;
        this.elementNames = new String[elementsCount];

        for(int i = 0; i < elementsCount; ++i) {
            // Placeholder name kept for any slot that addElement has not yet filled.
            this.elementNames[i] = "[UNINITIALIZED]";
        }

        this.elementAnnotations = new List[this.elementsCount];
        this.elementOptional = new boolean[this.elementsCount];
        this.indices = EmptyMapHolder.INSTANCE;
        LazyMode mode = LazyMode.PUBLICATION;
        // Selectors 0, 1 and 2 are the ones assigned to the child serializer, type parameter and
        // hash code fields.
        this.childSerializers = LazyFactory.lazy(mode, new ValueProvider(this, 0));
        this.typeParameterDescriptors = LazyFactory.lazy(mode, new ValueProvider(this, 1));
        this.hashCodeValue = LazyFactory.lazy(mode, new ValueProvider(this, 2));
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final Set getIndexKeys() {
        return this.indices.keySet();
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with a NullPointerException, before the map lookup.
        name.getClass();
        Integer index = (Integer) this.indices.get(name);
        // Unknown names yield -3, and so does every name looked up before the map is built.
        return (int)(index != null ? index : -3);
    }

    @Override
    public SerialKindValue getKind() {
        return Kinds.STRUCTURE;
    }

    @Override
    public boolean equals(Object data) {
        // The same reference is equal at once; any other object must also be a
        // GeneratedTypeDescriptor.
        if (this != data) {
            if (data instanceof GeneratedTypeDescriptor) {
                TypeDescriptor other = (TypeDescriptor)data;
                String sn = other.getSerialName();
                if (this.serialName.equals(sn)) {
                    GeneratedTypeDescriptor otherImpl = (GeneratedTypeDescriptor)data;
                    // The type parameter descriptor arrays are compared element by element with
                    // Arrays.equals.
                    if (!Arrays.equals((TypeDescriptor[]) this.typeParameterDescriptors.getValue(),
                            (TypeDescriptor[]) otherImpl.typeParameterDescriptors.getValue())) {
                        return false;
                    } else {
                        int oc = other.getElementsCount();

                        // Element counts must match. The loop then returns false at the first
                        // index whose descriptor serial name or kind differs under
                        // MediaUtils.equalsNullSafe.
                        if (this.elementsCount == oc) {
                            for(int i = 0; i < this.elementsCount; ++i) {
                                String cs1 = getElementDescriptor(i).getSerialName();
                                String cs2 = other.getElementDescriptor(i).getSerialName();
                                if (!MediaUtils.equalsNullSafe((java.lang.Object)cs1, (java.lang.Object)cs2)) {
                                    return false;
                                }
                                if (!MediaUtils.equalsNullSafe((java.lang.Object) getElementDescriptor(i).getKind(),
                                                                (java.lang.Object)other.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }

                            return true;
                        } else {
                            return false;
                        }
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }


    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }


    @Override
    public final String getElementName(final int index) {
        // An index outside 0 to elementsCount - 1 throws ArrayIndexOutOfBoundsException from the
        // array access.
        return this.elementNames[index];
    }

    @Override
    public final List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final List getElementAnnotations(final int index) {
        List annotations = this.elementAnnotations[index];
        // Slots that addElement reset to null, or that were never set, read as the shared empty
        // list.
        return (annotations != null ? annotations : EmptyListHolder.INSTANCE);
    }

    @Override
    public int hashCode() {
        return ((Number)this.hashCodeValue.getValue()).intValue();
    }

    @Override
    public TypeDescriptor getElementDescriptor(int index)
    {
        // Each call reads the lazy child serializer array and asks the serializer at index for its
        // descriptor, so element descriptors depend on that array being computable.
        ValueSerializer[] sd = ((ValueSerializer[]) childSerializers.getValue());
        TypeDescriptor example = sd[index].getDescriptor();
        return example;
    }

    @Override
    public boolean isInline() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int index) {
        return this.elementOptional[index];
    }

    /**
     * Must be called once per slot, in index order; a call after the last slot throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void addElement(String name, boolean isOptional) {
        name.getClass();
        String[] names = this.elementNames;
        int i = this.position + 1;
        this.position = i;
        names[i] = name;
        this.elementOptional[position] = isOptional;
        this.elementAnnotations[position] = null;
        // The map is built only when the last slot is filled: with three elements this happens on
        // the third call, mapping the names to 0, 1 and 2. Duplicate names keep the later index,
        // because HashMap.put overwrites.
        if (position == this.elementsCount - 1) {
            Map indices = new HashMap();
            int stop = names.length;
            for (int index = 0; index < stop; ++index) {
                String key = names[index];
                indices.put(key, index);
            }
            this.indices = indices;
        }
    }


    @Override
    public String toString() {
        DispatchCallback formatter = new DispatchCallback(13, this);
        // Joins the indices of the range built from 0 and elementsCount with ", " between them and
        // wraps the result in serialName( and ); each index is formatted by DispatchCallback.
        return CollectionText.joinToString(_Ranges.indices(0, this.elementsCount), ", ",
                this.serialName.concat("("),
                ")", 0,
                formatter, 24);
    }
}
