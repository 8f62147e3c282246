(function () { return document.title; })();
