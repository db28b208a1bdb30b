package com.chad.library;

/**
 * Mapper named by the module mappers for the adapter library, which ships no data-binding
 * layouts of its own: it answers like the common module's empty mapper.
 */
public class DataBinderMapperImpl extends com.daldalio.common.mvvm.DataBinderMapperImpl {
}
