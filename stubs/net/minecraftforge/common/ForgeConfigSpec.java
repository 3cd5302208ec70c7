// Stand-in for Forge's ForgeConfigSpec: sections and values with comments and defaults, kept in a TOML file.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.apache.commons.lang3.tuple.Pair;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> entries;

    private ForgeConfigSpec(List<ConfigValue<?>> entries) {
        this.entries = entries;
    }

    /** Read the file, writing into it the comments and each entry that it lacks with its default. */
    public void load(Path file) {
        try {
            Files.createDirectories(file.getParent());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        try (CommentedFileConfig config = CommentedFileConfig.builder(file).preserveInsertionOrder().build()) {
            config.load();
            entries.forEach(entry -> entry.load(config));
            config.save();
        }
    }

    /** Defines the sections and values of a spec. */
    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> entries = new ArrayList<>();
        private String comment;

        /** Comment the next section or value. */
        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        /** Open a section. */
        public Builder push(String name) {
            define(name, null);
            path.add(name);
            return this;
        }

        /** Close the last section. */
        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        /** Define a value in the open section. */
        public <T> ConfigValue<T> define(String name, T defaultValue) {
            List<String> valuePath = new ArrayList<>(path);
            valuePath.add(name);
            ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment);
            entries.add(value);
            comment = null;
            return value;
        }

        /** Define the values with the builder, and give them with the spec. */
        public <T> Pair<T, ForgeConfigSpec> configure(Function<Builder, T> definer) {
            T values = definer.apply(this);
            return Pair.of(values, new ForgeConfigSpec(entries));
        }
    }

    /** A value of the file, or a section (whose default is null). */
    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private T value;

        private ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        private void load(CommentedConfig config) {
            if (!config.contains(path)) {
                config.set(path, defaultValue == null ? config.createSubConfig() : defaultValue);
            }
            config.setComment(path, comment);
            value = config.get(path);
        }

        /** get: the value read from the file. */
        public T get() {
            return value;
        }
    }
}
