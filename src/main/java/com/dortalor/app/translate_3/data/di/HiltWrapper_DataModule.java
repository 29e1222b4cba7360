/*
 * Installs DataModule's bindings into the singleton component by including that module from an
 * empty class that declares no bindings of its own.
 */
package com.dortalor.app.translate_3.data.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = {
        DataModule.class
    }
)
@InstallIn({SingletonComponent.class})
@OriginatingElement(
    topLevelClass = DataModule.class
)
public final class HiltWrapper_DataModule {
}
